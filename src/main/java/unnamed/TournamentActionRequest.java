package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player's answer (action) to what the tournament asked (actionId).
 */
public final class TournamentActionRequest extends MessageMicro {
    public boolean hasActionId;
    public boolean hasAction;
    public boolean hasReason;
    public boolean hasTableAction;
    public long actionId = 0;
    public TournamentActionType action = null;
    public int reason = 0;
    public int tableAction = 0;
    public int cachedSize = -1;

    public TournamentActionRequest() {}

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
        if (hasActionId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, actionId);
        }
        if (hasAction) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, action.getNumber());
        }
        if (hasReason) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, reason);
        }
        if (hasTableAction) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, tableAction);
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
                hasActionId = true;
                actionId = parsed;
            } else if (tag == 16) {
                TournamentActionType parsed = TournamentActionType.forNumber(input.readInt32());
                if (parsed != null) {
                    hasAction = true;
                    action = parsed;
                }
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasReason = true;
                reason = parsed;
            } else if (tag == 32) {
                int parsed = input.readInt32();
                hasTableAction = true;
                tableAction = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasActionId) {
            output.writeInt64(1, actionId);
        }
        if (hasAction) {
            output.writeInt32(2, action.getNumber());
        }
        if (hasReason) {
            output.writeInt32(3, reason);
        }
        if (hasTableAction) {
            output.writeInt32(4, tableAction);
        }
    }
}
