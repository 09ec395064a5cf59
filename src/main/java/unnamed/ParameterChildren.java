package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterValueMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The parameters that come with one value of their parent parameter.
 */
public final class ParameterChildren extends MessageMicro {
    public ParameterValueMessage value = null;
    public List<ParameterRecord> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasValue;

    public ParameterChildren() {}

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
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.value);
        }
        for (ParameterRecord element : this.parameters) {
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
                ParameterValueMessage value = new ParameterValueMessage();
                input.readMessage(value);
                this.hasValue = true;
                this.value = value;
            } else if (tag == 18) {
                ParameterRecord element = new ParameterRecord();
                input.readMessage(element);
                if (this.parameters.isEmpty()) {
                    this.parameters = new ArrayList<ParameterRecord>();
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
        if (this.hasValue) {
            output.writeMessage(1, this.value);
        }
        for (ParameterRecord element : this.parameters) {
            output.writeMessage(2, element);
        }
    }
}
