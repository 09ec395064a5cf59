package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A row of a leaderboard.
 */
public final class LeaderboardPointsRecord extends MessageMicro {
    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasPlace;
    public boolean hasPoints;
    public long userId = 0;
    public String nick = "";
    public int place = 0;
    public long points = 0;
    public int cachedSize = -1;

    public LeaderboardPointsRecord() {}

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
        if (hasNick) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasPlace) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, place);
        }
        if (hasPoints) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(4, points);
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
                hasNick = true;
                nick = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasPlace = true;
                place = parsed;
            } else if (tag == 32) {
                long parsed = input.readInt64();
                hasPoints = true;
                points = parsed;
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
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasPlace) {
            output.writeInt32(3, place);
        }
        if (hasPoints) {
            output.writeInt64(4, points);
        }
    }
}
