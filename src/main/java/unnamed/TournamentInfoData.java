package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A tournament: its id, name, status, the number of players registered, and its
 * parameters (the fee "feecash" and its currency "feecashname" among them).
 */
public final class TournamentInfoData extends MessageMicro {
    public boolean hasId;
    public boolean hasName;
    public boolean hasStatus;
    public boolean hasPlayers;
    public long id = 0;
    public String name = "";
    public TournamentStatus status = null;
    public int players = 0;
    public List<ParameterMessage> params = Collections.emptyList();
    public int cachedSize = -1;

    public TournamentInfoData() {}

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
        if (hasId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasName) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasStatus) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, status.getNumber());
        }
        if (hasPlayers) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, players);
        }
        for (ParameterMessage item : params) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, item);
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
                hasId = true;
                id = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasName = true;
                name = parsed;
            } else if (tag == 24) {
                TournamentStatus parsed = TournamentStatus.forNumber(input.readInt32());
                if (parsed != null) {
                    hasStatus = true;
                    status = parsed;
                }
            } else if (tag == 32) {
                int parsed = input.readInt32();
                hasPlayers = true;
                players = parsed;
            } else if (tag == 42) {
                ParameterMessage parsed = new ParameterMessage();
                input.readMessage(parsed);
                if (params.isEmpty()) {
                    params = new ArrayList<ParameterMessage>();
                }
                params.add(parsed);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasStatus) {
            output.writeInt32(3, status.getNumber());
        }
        if (hasPlayers) {
            output.writeInt32(4, players);
        }
        for (ParameterMessage item : params) {
            output.writeMessage(5, item);
        }
    }
}
