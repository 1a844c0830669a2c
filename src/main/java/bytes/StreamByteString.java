/*
 * A ByteSource that holds a SubscriberScreen in a field typed as NamedRequest, so any NamedRequest
 * can be assigned there later.
 */
package bytes;

import actions.NamedRequest;

import analytics.SubscriberScreen;

public final class StreamByteString implements ByteSource {
    public NamedRequest source;

    public StreamByteString(SubscriberScreen value) {
        this.source = value;
    }
}
