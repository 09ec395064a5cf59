package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings a new table of a game may have.
 */
public final class TableCreationParametersReply extends MessageMicro {
    public Player status = null;
    public List<ParameterRecord> parameters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasStatus;

    public TableCreationParametersReply() {}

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
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.status);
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
                Player value = new Player();
                input.readMessage(value);
                this.hasStatus = true;
                this.status = value;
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
        if (this.hasStatus) {
            output.writeMessage(1, this.status);
        }
        for (ParameterRecord element : this.parameters) {
            output.writeMessage(2, element);
        }
    }
}
