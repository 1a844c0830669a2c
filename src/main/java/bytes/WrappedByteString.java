/*
 * A ByteSource that keeps one NamedRequest, passed at construction, in a public, mutable field.
 */
package bytes;

import actions.NamedRequest;

public final class WrappedByteString implements ByteSource {
    public NamedRequest source;

    public WrappedByteString(NamedRequest value) {
        this.source = value;
    }
}
