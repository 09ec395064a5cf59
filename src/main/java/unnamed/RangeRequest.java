package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A range of a list: kind 1 the tournaments list filters, kind 2 a shoot-out cancel, kind 3 a
 * subscription to a range of tournaments, kind 4 the user's tournaments.
 */
public final class RangeRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasRangeIndex;
    public boolean hasRangeSize;
    public int rangeIndex = 0;
    public int rangeSize = 0;
    public int cachedSize = -1;

    public RangeRequest(int kind) {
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
        if (hasRangeIndex) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, rangeIndex);
        }
        if (hasRangeSize) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, rangeSize);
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
                hasRangeIndex = true;
                rangeIndex = parsed;
            } else if (tag == 16) {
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
        if (hasRangeIndex) {
            output.writeInt32(1, rangeIndex);
        }
        if (hasRangeSize) {
            output.writeInt32(2, rangeSize);
        }
    }
}
