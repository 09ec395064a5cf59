package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Kind 1 searches users by nick (nick, limit, offset); the no-kind form asks for a top list
 * (type, startIndex, maxCount).
 */
public final class FindUsersByNickRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasNick;
    public boolean hasLimit;
    public boolean hasOffset;
    public boolean hasType;
    public boolean hasStartIndex;
    public boolean hasMaxCount;
    public String nick = "";
    public int limit = 0;
    public int offset = 0;
    public TopListType type = null;
    public int startIndex = 0;
    public int maxCount = 0;
    public int cachedSize = -1;

    public FindUsersByNickRequest() {
        this.kind = 0;
    }

    public FindUsersByNickRequest(int kind) {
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
        if (hasNick) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(1, nick);
        }
        if (hasLimit) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, limit);
        }
        if (hasOffset) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, offset);
        }
        if (hasType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, type.getNumber());
        }
        if (hasStartIndex) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(5, startIndex);
        }
        if (hasMaxCount) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(6, maxCount);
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
                String parsed = input.readString();
                hasNick = true;
                nick = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasLimit = true;
                limit = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasOffset = true;
                offset = parsed;
            } else if (tag == 32) {
                TopListType parsed = TopListType.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasType = true;
                type = parsed;
            } else if (tag == 40) {
                int parsed = input.readInt32();
                hasStartIndex = true;
                startIndex = parsed;
            } else if (tag == 48) {
                int parsed = input.readInt32();
                hasMaxCount = true;
                maxCount = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasNick) {
            output.writeString(1, nick);
        }
        if (hasLimit) {
            output.writeInt32(2, limit);
        }
        if (hasOffset) {
            output.writeInt32(3, offset);
        }
        if (hasType) {
            output.writeInt32(4, type.getNumber());
        }
        if (hasStartIndex) {
            output.writeInt32(5, startIndex);
        }
        if (hasMaxCount) {
            output.writeInt32(6, maxCount);
        }
    }
}
