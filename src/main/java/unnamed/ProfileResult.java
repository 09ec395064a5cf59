package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * How a profile request ended: code 0 is success, any other code comes with the server's
 * message.
 */
public final class ProfileResult extends MessageMicro {
    public boolean hasCode;
    public boolean hasMessage;
    public int code = 0;
    public String message = "";
    public int cachedSize = -1;

    public ProfileResult() {}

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
        if (hasCode) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasMessage) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, message);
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
                hasCode = true;
                code = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasMessage = true;
                message = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
