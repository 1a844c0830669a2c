/*
 * Empty implementation of p1.f_2 that declares no members of its own.
 */
package app.room;

public final class NoOpStatement implements p1.f_2 {
}
