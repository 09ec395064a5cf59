package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The user's points (tickets) for a tournament or an object of a group.
 */
public final class TicketBalanceRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasTournamentId;
    public boolean hasObjectId;
    public boolean hasParentGroup;
    public int tournamentId = 0;
    public int objectId = 0;
    public String parentGroup = "";
    public int cachedSize = -1;

    public TicketBalanceRequest(int kind) {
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
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, tournamentId);
        }
        if (hasObjectId) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, objectId);
        }
        if (hasParentGroup) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(3, parentGroup);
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
                hasTournamentId = true;
                tournamentId = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasObjectId = true;
                objectId = parsed;
            } else if (tag == 26) {
                String parsed = input.readString();
                hasParentGroup = true;
                parentGroup = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt32(1, tournamentId);
        }
        if (hasObjectId) {
            output.writeInt32(2, objectId);
        }
        if (hasParentGroup) {
            output.writeString(3, parentGroup);
        }
    }
}
