/*
 * Final Wrapper subclass with no members of its own; ImmutableHolder takes one.
 */
package app.util;

import rx.Wrapper;

public final class Holder<T> extends Wrapper<T> {
}
