package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A leaderboard: its period and when the period ends.
 */
public final class LeaderboardInfo extends MessageMicro {
    public boolean hasLeaderboardType;
    public boolean hasEndTime;
    public boolean hasPlayers;
    public LeaderboardType leaderboardType = null;
    public long endTime = 0;
    public int players = 0;
    public int cachedSize = -1;

    public LeaderboardInfo() {}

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
        if (hasEndTime) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(2, endTime);
        }
        if (hasPlayers) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, players);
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
                long parsed = input.readInt64();
                hasEndTime = true;
                endTime = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasPlayers = true;
                players = parsed;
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
        if (hasEndTime) {
            output.writeInt64(2, endTime);
        }
        if (hasPlayers) {
            output.writeInt32(3, players);
        }
    }
}
