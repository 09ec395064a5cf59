package unnamed;

import com.google.protobuf.micro.ByteStringMicro;

/**
 * One message from the server: the channel it came on and its bytes.
 */
public final class InboundMessage {
    public final int channel;
    public final ByteStringMicro payload;

    public InboundMessage(int channel, ByteStringMicro payload) {
        this.channel = channel;
        this.payload = payload;
    }
}
