package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One int value; kind 17 is the new time zone.
 */
public final class IntMessage extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasValue;
    public int value = 0;
    public int cachedSize = -1;

    public IntMessage(int kind) {
        this.kind = kind;
    }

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
        if (hasValue) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, value);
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
                hasValue = true;
                value = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeInt32(1, value);
        }
    }
}
