package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * How far a shoot-out tournament the user plays in has come: its round and the players left.
 */
public final class ShootOutProgressProto extends MessageMicro {
    public long tournamentId = 0;
    public int round = 0;
    public int playersLeft = 0;
    public int cachedSize = -1;

    public boolean hasTournamentId;
    public boolean hasRound;
    public boolean hasPlayersLeft;

    public ShootOutProgressProto() {}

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
        if (this.hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.tournamentId);
        }
        if (this.hasRound) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.round);
        }
        if (this.hasPlayersLeft) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.playersLeft);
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
                this.hasTournamentId = true;
                this.tournamentId = input.readInt64();
            } else if (tag == 16) {
                this.hasRound = true;
                this.round = input.readInt32();
            } else if (tag == 24) {
                this.hasPlayersLeft = true;
                this.playersLeft = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTournamentId) {
            output.writeInt64(1, this.tournamentId);
        }
        if (this.hasRound) {
            output.writeInt32(2, this.round);
        }
        if (this.hasPlayersLeft) {
            output.writeInt32(3, this.playersLeft);
        }
    }
}
