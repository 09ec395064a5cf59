package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Kind 2 asks for a player's statistics record, kind 3 for a range of a user's tournament prizes.
 */
public final class AwardsHistoryRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasUserId;
    public boolean hasOffset;
    public boolean hasLimit;
    public long userId = 0;
    public int offset = 0;
    public int limit = 0;
    public boolean hasRangeIndex;
    public boolean hasRangeSize;
    public int rangeIndex = 0;
    public int rangeSize = 0;
    public int cachedSize = -1;

    public AwardsHistoryRequest(int kind) {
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
        if (hasOffset) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, offset);
        }
        if (hasLimit) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, limit);
        }
        if (hasRangeIndex) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, rangeIndex);
        }
        if (hasRangeSize) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(5, rangeSize);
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
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasOffset = true;
                offset = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasLimit = true;
                limit = parsed;
            } else if (tag == 32) {
                int parsed = input.readInt32();
                hasRangeIndex = true;
                rangeIndex = parsed;
            } else if (tag == 40) {
                int parsed = input.readInt32();
                hasRangeSize = true;
                rangeSize = parsed;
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
        if (hasOffset) {
            output.writeInt32(2, offset);
        }
        if (hasLimit) {
            output.writeInt32(3, limit);
        }
        if (hasRangeIndex) {
            output.writeInt32(4, rangeIndex);
        }
        if (hasRangeSize) {
            output.writeInt32(5, rangeSize);
        }
    }
}
