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
 * Subscribes to the tables of a game that match the filters.
 */
public final class TablesListSubscribeRequest extends MessageMicro {
    public int gameId = 0;
    public boolean firstOption = false;
    public boolean secondOption = false;
    public List<ParameterMessage> filters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasGameId;
    public boolean hasFirstOption;
    public boolean hasSecondOption;

    public TablesListSubscribeRequest() {}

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
        if (this.hasFirstOption) {
            size += CodedOutputStreamMicro.computeBoolSize(2, this.firstOption);
        }
        if (this.hasSecondOption) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.secondOption);
        }
        for (ParameterMessage element : this.filters) {
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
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
            } else if (tag == 16) {
                this.hasFirstOption = true;
                this.firstOption = input.readBool();
            } else if (tag == 24) {
                this.hasSecondOption = true;
                this.secondOption = input.readBool();
            } else if (tag == 34) {
                ParameterMessage element = new ParameterMessage();
                input.readMessage(element);
                if (this.filters.isEmpty()) {
                    this.filters = new ArrayList<ParameterMessage>();
                }
                this.filters.add(element);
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
        if (this.hasFirstOption) {
            output.writeBool(2, this.firstOption);
        }
        if (this.hasSecondOption) {
            output.writeBool(3, this.secondOption);
        }
        for (ParameterMessage element : this.filters) {
            output.writeMessage(4, element);
        }
    }
}
