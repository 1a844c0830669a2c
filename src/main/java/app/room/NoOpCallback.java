/*
 * Empty implementation of p1.d_2 that declares no members of its own.
 */
package app.room;

public final class NoOpCallback implements p1.d_2 {
}
