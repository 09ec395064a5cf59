package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks to play a shoot-out of a game; callId comes back with the answer.
 */
public final class ShootOutPlayRequest extends MessageMicro {
    public boolean hasGameId;
    public boolean hasFlags;
    public boolean hasCallId;
    public int gameId = 0;
    public int flags = 0;
    public int callId = 0;
    public int cachedSize = -1;

    public ShootOutPlayRequest() {}

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasGameId) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasFlags) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, flags);
        }
        if (hasCallId) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, callId);
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int parsed = input.readInt32();
                hasGameId = true;
                gameId = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasFlags = true;
                flags = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasCallId = true;
                callId = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        if (hasFlags) {
            output.writeInt32(2, flags);
        }
        if (hasCallId) {
            output.writeInt32(3, callId);
        }
    }
}
