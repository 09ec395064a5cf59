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
 * The settings of a table: its game parameters and its buy-in parameters.
 */
public final class GameParams extends MessageMicro {
    public List<ParameterMessage> properties = Collections.emptyList();
    public List<ParameterMessage> buyinProperties = Collections.emptyList();
    public int cachedSize = -1;

    public GameParams() {}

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
        for (ParameterMessage element : this.properties) {
            size += CodedOutputStreamMicro.computeMessageSize(1, element);
        }
        for (ParameterMessage element : this.buyinProperties) {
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
            if (tag == 10) {
                ParameterMessage element = new ParameterMessage();
                input.readMessage(element);
                if (this.properties.isEmpty()) {
                    this.properties = new ArrayList<ParameterMessage>();
                }
                this.properties.add(element);
            } else if (tag == 18) {
                ParameterMessage element = new ParameterMessage();
                input.readMessage(element);
                if (this.buyinProperties.isEmpty()) {
                    this.buyinProperties = new ArrayList<ParameterMessage>();
                }
                this.buyinProperties.add(element);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (ParameterMessage element : this.properties) {
            output.writeMessage(1, element);
        }
        for (ParameterMessage element : this.buyinProperties) {
            output.writeMessage(2, element);
        }
    }
}
