package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;

import java.io.IOException;

/**
 * Reads the nested messages that generated code shares.
 */
public final class MessageReaders {

    private MessageReaders() {}

    /** Reads a length-delimited Payload from the input. */
    public static Payload readPayload(CodedInputStreamMicro input) throws IOException {
        Payload payload = new Payload();
        input.readMessage(payload);
        return payload;
    }
}
