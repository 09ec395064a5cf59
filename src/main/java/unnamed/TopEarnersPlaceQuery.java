package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks for the user's place in the top earners list of a type.
 */
public final class TopEarnersPlaceQuery extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasType;
    public boolean hasLimit;
    public TopListType type = null;
    public int limit = 0;
    public int cachedSize = -1;

    public TopEarnersPlaceQuery(int kind) {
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
        if (hasType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, type.getNumber());
        }
        if (hasLimit) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, limit);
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
                TopListType parsed = TopListType.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasType = true;
                type = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasLimit = true;
                limit = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType) {
            output.writeInt32(1, type.getNumber());
        }
        if (hasLimit) {
            output.writeInt32(2, limit);
        }
    }
}
