package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks to play a shoot-out round of a tournament.
 */
public final class ShootOutRoundRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasTournamentId;
    public boolean hasRoundType;
    public boolean hasPlayerType;
    public long tournamentId = 0;
    public ShootOutRoundType roundType = null;
    public ShootOutPlayerType playerType = null;
    public int cachedSize = -1;

    public ShootOutRoundRequest(int kind) {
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
        if (hasTournamentId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasRoundType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, roundType.getNumber());
        }
        if (hasPlayerType) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, playerType.getNumber());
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
                hasTournamentId = true;
                tournamentId = parsed;
            } else if (tag == 16) {
                ShootOutRoundType parsed = ShootOutRoundType.forNumber(input.readInt32());
                if (parsed != null) {
                    hasRoundType = true;
                    roundType = parsed;
                }
            } else if (tag == 24) {
                ShootOutPlayerType parsed = ShootOutPlayerType.forNumber(input.readInt32());
                if (parsed != null) {
                    hasPlayerType = true;
                    playerType = parsed;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        if (hasRoundType) {
            output.writeInt32(2, roundType.getNumber());
        }
        if (hasPlayerType) {
            output.writeInt32(3, playerType.getNumber());
        }
    }
}
