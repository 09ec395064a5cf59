package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A complaint about a user: the reason and the text.
 */
public final class ComplaintRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasUserId;
    public boolean hasReason;
    public boolean hasText;
    public long userId = 0;
    public String reason = "";
    public String text = "";
    public int cachedSize = -1;

    public ComplaintRequest(int kind) {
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
        if (hasUserId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasReason) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, reason);
        }
        if (hasText) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(3, text);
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
                long parsed = input.readInt64();
                hasUserId = true;
                userId = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasReason = true;
                reason = parsed;
            } else if (tag == 26) {
                String parsed = input.readString();
                hasText = true;
                text = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasReason) {
            output.writeString(2, reason);
        }
        if (hasText) {
            output.writeString(3, text);
        }
    }
}
