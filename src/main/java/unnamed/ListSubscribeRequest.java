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
 * Subscribes to the tournaments list: a range of it, narrowed by filter parameters.
 */
public final class ListSubscribeRequest extends MessageMicro {
    public boolean hasRangeIndex;
    public boolean hasRangeSize;
    public int rangeIndex = 0;
    public int rangeSize = 0;
    public List<ParameterMessage> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public ListSubscribeRequest() {}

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
        if (hasRangeIndex) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, rangeIndex);
        }
        if (hasRangeSize) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, rangeSize);
        }
        for (ParameterMessage item : parameters) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, item);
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
                hasRangeIndex = true;
                rangeIndex = parsed;
            } else if (tag == 16) {
                int parsed = input.readInt32();
                hasRangeSize = true;
                rangeSize = parsed;
            } else if (tag == 26) {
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
        if (hasRangeIndex) {
            output.writeInt32(1, rangeIndex);
        }
        if (hasRangeSize) {
            output.writeInt32(2, rangeSize);
        }
        for (ParameterMessage item : parameters) {
            output.writeMessage(3, item);
        }
    }
}
