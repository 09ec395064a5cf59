package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * How many complaints the user may still send today.
 */
public final class ComplaintsStatusResponse extends MessageMicro {
    public boolean hasResult;
    public boolean hasComplaintsLeft;
    public ProfileResult result = null;
    public int complaintsLeft = 0;
    public int cachedSize = -1;

    public ComplaintsStatusResponse() {}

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
        if (hasResult) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasComplaintsLeft) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, complaintsLeft);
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
            if (tag == 10) {
                ProfileResult parsed = new ProfileResult();
                input.readMessage(parsed);
                hasResult = true;
                result = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasComplaintsLeft = true;
                complaintsLeft = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasComplaintsLeft) {
            output.writeInt32(2, complaintsLeft);
        }
    }
}
