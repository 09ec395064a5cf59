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
 * The game a tournament is played in and the game's parameters.
 */
public final class GameProfileMessage extends MessageMicro {
    public boolean hasGameId;
    public int gameId = 0;
    public List<ParameterMessage> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public GameProfileMessage() {}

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
        if (hasGameId) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        for (ParameterMessage item : parameters) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, item);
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
                hasGameId = true;
                gameId = parsed;
            } else if (tag == 18) {
                ParameterMessage parsed = new ParameterMessage();
                input.readMessage(parsed);
                if (parameters.isEmpty()) {
                    parameters = new ArrayList<ParameterMessage>();
                }
                parameters.add(parsed);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        for (ParameterMessage item : parameters) {
            output.writeMessage(2, item);
        }
    }
}
