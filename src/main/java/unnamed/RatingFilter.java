package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A request about a user in a game.
 */
public final class RatingFilter extends MessageMicro {
    public long userId = 0;
    public int gameId = 0;
    public int cachedSize = -1;

    public boolean hasUserId;
    public boolean hasGameId;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public RatingFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.userId);
        }
        if (this.hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.gameId);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 16) {
                this.hasGameId = true;
                this.gameId = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasUserId) {
            output.writeInt64(1, this.userId);
        }
        if (this.hasGameId) {
            output.writeInt32(2, this.gameId);
        }
    }
}
