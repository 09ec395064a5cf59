package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The user's points (tickets).
 */
public final class TicketBalanceResponse extends MessageMicro {
    public boolean hasResultCode;
    public boolean hasTicketBalance;
    public TournamentResultCode resultCode = null;
    public long ticketBalance = 0;
    public int cachedSize = -1;

    public TicketBalanceResponse() {}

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
        if (hasResultCode) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, resultCode.getNumber());
        }
        if (hasTicketBalance) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(2, ticketBalance);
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
                TournamentResultCode parsed = TournamentResultCode.forNumber(input.readInt32());
                if (parsed != null) {
                    hasResultCode = true;
                    resultCode = parsed;
                }
            } else if (tag == 16) {
                long parsed = input.readInt64();
                hasTicketBalance = true;
                ticketBalance = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResultCode) {
            output.writeInt32(1, resultCode.getNumber());
        }
        if (hasTicketBalance) {
            output.writeInt64(2, ticketBalance);
        }
    }
}
