package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The filters the tables list of a game offers.
 */
public final class TableEventsFiltersReply extends MessageMicro {
    public Player result = null;
    public List<ParameterRecord> filters = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasResult;

    public TableEventsFiltersReply() {}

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
        if (this.hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.result);
        }
        for (ParameterRecord element : this.filters) {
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
                this.hasResult = true;
                this.result = value;
            } else if (tag == 18) {
                ParameterRecord element = new ParameterRecord();
                input.readMessage(element);
                if (this.filters.isEmpty()) {
                    this.filters = new ArrayList<ParameterRecord>();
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
        if (this.hasResult) {
            output.writeMessage(1, this.result);
        }
        for (ParameterRecord element : this.filters) {
            output.writeMessage(2, element);
        }
    }
}
