package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A user and a rating mode: kind 5 asks for the reliability, 6 the rating record, 7 the
 * achievements.
 */
public final class RatingFilter extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasUserId;
    public boolean hasRatingModeId;
    public long userId = 0;
    public int ratingModeId = 0;
    public int gameId = 0;
    public boolean hasGameId;
    public int cachedSize = -1;

    public RatingFilter(int kind) {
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
        if (hasRatingModeId) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, ratingModeId);
        }
        if (hasGameId) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, gameId);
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
                hasRatingModeId = true;
                ratingModeId = parsed;
            } else if (tag == 24) {
                this.hasGameId = true;
                this.gameId = input.readInt32();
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
        if (hasRatingModeId) {
            output.writeInt32(2, ratingModeId);
        }
        if (this.hasGameId) {
            output.writeInt32(3, this.gameId);
        }
    }
}
