/*
 * Empty implementation of p1.b_2 that declares no members of its own.
 */
package app.room;

public final class NoOpConnection implements p1.b_2 {
}
