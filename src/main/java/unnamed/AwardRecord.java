package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A prize the user won in a tournament.
 */
public final class AwardRecord extends MessageMicro {
    public boolean hasTournamentId;
    public boolean hasTournamentName;
    public boolean hasPlace;
    public boolean hasPrize;
    public boolean hasPrizeCurrency;
    public boolean hasTime;
    public long tournamentId = 0;
    public String tournamentName = "";
    public int place = 0;
    public long prize = 0;
    public String prizeCurrency = "";
    public long time = 0;
    public int cachedSize = -1;

    public AwardRecord() {}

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
        if (hasTournamentName) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, tournamentName);
        }
        if (hasPlace) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, place);
        }
        if (hasPrize) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(4, prize);
        }
        if (hasPrizeCurrency) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(5, prizeCurrency);
        }
        if (hasTime) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(6, time);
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
            } else if (tag == 18) {
                String parsed = input.readString();
                hasTournamentName = true;
                tournamentName = parsed;
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasPlace = true;
                place = parsed;
            } else if (tag == 32) {
                long parsed = input.readInt64();
                hasPrize = true;
                prize = parsed;
            } else if (tag == 42) {
                String parsed = input.readString();
                hasPrizeCurrency = true;
                prizeCurrency = parsed;
            } else if (tag == 48) {
                long parsed = input.readInt64();
                hasTime = true;
                time = parsed;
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
        if (hasTournamentName) {
            output.writeString(2, tournamentName);
        }
        if (hasPlace) {
            output.writeInt32(3, place);
        }
        if (hasPrize) {
            output.writeInt64(4, prize);
        }
        if (hasPrizeCurrency) {
            output.writeString(5, prizeCurrency);
        }
        if (hasTime) {
            output.writeInt64(6, time);
        }
    }
}
