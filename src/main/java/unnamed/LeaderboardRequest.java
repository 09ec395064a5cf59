package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A leaderboard of a period.
 */
public final class LeaderboardRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasLeaderboardType;
    public boolean hasCleanupOnEnd;
    public LeaderboardType leaderboardType = null;
    public boolean cleanupOnEnd = false;
    public int cachedSize = -1;

    public LeaderboardRequest(int kind) {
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
        if (hasLeaderboardType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, leaderboardType.getNumber());
        }
        if (hasCleanupOnEnd) {
            serializedSize += CodedOutputStreamMicro.computeBoolSize(2, cleanupOnEnd);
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
                LeaderboardType parsed = LeaderboardType.forNumber(input.readInt32());
                if (parsed != null) {
                    hasLeaderboardType = true;
                    leaderboardType = parsed;
                }
            } else if (tag == 16) {
                boolean parsed = input.readBool();
                hasCleanupOnEnd = true;
                cleanupOnEnd = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasLeaderboardType) {
            output.writeInt32(1, leaderboardType.getNumber());
        }
        if (hasCleanupOnEnd) {
            output.writeBool(2, cleanupOnEnd);
        }
    }
}
