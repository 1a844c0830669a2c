/*
 * A ByteSource that keeps the NamedRequest given to its constructor in a public, reassignable
 * field.
 */
package bytes;

import actions.NamedRequest;

public final class FieldByteString implements ByteSource {
    public NamedRequest source;

    public FieldByteString(NamedRequest value) {
        this.source = value;
    }
}
