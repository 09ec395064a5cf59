package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A ticket the user holds for a tournament.
 */
public final class UserTicketRecord extends MessageMicro {
    public boolean hasTicketId;
    public boolean hasTournamentId;
    public boolean hasTournamentName;
    public long ticketId = 0;
    public long tournamentId = 0;
    public String tournamentName = "";
    public int cachedSize = -1;

    public UserTicketRecord() {}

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
        if (hasTicketId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, ticketId);
        }
        if (hasTournamentId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(2, tournamentId);
        }
        if (hasTournamentName) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(3, tournamentName);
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
                hasTicketId = true;
                ticketId = parsed;
            } else if (tag == 16) {
                long parsed = input.readInt64();
                hasTournamentId = true;
                tournamentId = parsed;
            } else if (tag == 26) {
                String parsed = input.readString();
                hasTournamentName = true;
                tournamentName = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTicketId) {
            output.writeInt64(1, ticketId);
        }
        if (hasTournamentId) {
            output.writeInt64(2, tournamentId);
        }
        if (hasTournamentName) {
            output.writeString(3, tournamentName);
        }
    }
}
