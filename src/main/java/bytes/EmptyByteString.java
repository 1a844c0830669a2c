/*
 * A ByteSource with no fields or methods of its own.
 */
package bytes;

public final class EmptyByteString implements ByteSource {
}
