package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A range of a leaderboard's rows.
 */
public final class LeaderboardPointsRequest extends MessageMicro {
    public boolean hasLeaderboardType;
    public boolean hasCleanupOnEnd;
    public boolean hasRangeIndex;
    public boolean hasRangeSize;
    public LeaderboardType leaderboardType = null;
    public boolean cleanupOnEnd = false;
    public int rangeIndex = 0;
    public int rangeSize = 0;
    public int cachedSize = -1;

    public LeaderboardPointsRequest() {}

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
        if (hasRangeIndex) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, rangeIndex);
        }
        if (hasRangeSize) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, rangeSize);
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
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasRangeIndex = true;
                rangeIndex = parsed;
            } else if (tag == 32) {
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
        if (hasLeaderboardType) {
            output.writeInt32(1, leaderboardType.getNumber());
        }
        if (hasCleanupOnEnd) {
            output.writeBool(2, cleanupOnEnd);
        }
        if (hasRangeIndex) {
            output.writeInt32(3, rangeIndex);
        }
        if (hasRangeSize) {
            output.writeInt32(4, rangeSize);
        }
    }
}
