package bytes;

import actions.NamedRequest;

/**
 * Keeps a reference to the given source; nothing is read from it here.
 */
public final class HoldingStreamByteString implements ByteSource {
    public NamedRequest source;

    public HoldingStreamByteString(NamedRequest value) {
        this.source = value;
    }
}
