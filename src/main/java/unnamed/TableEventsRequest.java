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
 * A request about a game with parameters.
 */
public final class TableEventsRequest extends MessageMicro {
    public int gameId = 0;
    public List<ParameterMessage> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasGameId;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public TableEventsRequest(int kind) {
        this.kind = kind;
    }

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
        if (this.hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.gameId);
        }
        for (ParameterMessage element : this.parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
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
                this.hasGameId = true;
                this.gameId = input.readInt32();
            } else if (tag == 18) {
                ParameterMessage element = new ParameterMessage();
                input.readMessage(element);
                if (this.parameters.isEmpty()) {
                    this.parameters = new ArrayList<ParameterMessage>();
                }
                this.parameters.add(element);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasGameId) {
            output.writeInt32(1, this.gameId);
        }
        for (ParameterMessage element : this.parameters) {
            output.writeMessage(2, element);
        }
    }
}
