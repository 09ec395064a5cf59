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
 * The settings of a table to be created.
 */
public final class TableProfileMessage extends MessageMicro {
    public List<ParameterMessage> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public TableProfileMessage() {}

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
        for (ParameterMessage element : this.parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(1, element);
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
            if (tag == 10) {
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
        for (ParameterMessage element : this.parameters) {
            output.writeMessage(1, element);
        }
    }
}
