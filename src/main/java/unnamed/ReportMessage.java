package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player's game statistics: games played, won and lost.
 */
public final class ReportMessage extends MessageMicro {
    public boolean hasPlayed;
    public boolean hasWon;
    public boolean hasLost;
    public int played = 0;
    public int won = 0;
    public int lost = 0;
    public int cachedSize = -1;

    public ReportMessage() {}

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
        if (hasPlayed) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, played);
        }
        if (hasWon) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, won);
        }
        if (hasLost) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, lost);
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
                hasPlayed = true;
                played = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasWon = true;
                won = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasLost = true;
                lost = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlayed) {
            output.writeInt32(1, played);
        }
        if (hasWon) {
            output.writeInt32(2, won);
        }
        if (hasLost) {
            output.writeInt32(3, lost);
        }
    }
}
