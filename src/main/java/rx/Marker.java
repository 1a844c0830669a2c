/*
 * Generic marker type with no members; it only tags implementing classes with a type parameter.
 */
package rx;

public interface Marker<T> {
}
