package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A top list: the result status and its records.
 */
public final class TopListResult extends MessageMicro {
    public boolean hasResult;
    public AttributeMessage result = null;
    public List<TopRecordData> records = Collections.emptyList();
    public int cachedSize = -1;

    public TopListResult() {}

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
        if (hasResult) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (TopRecordData item : records) {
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
            if (tag == 10) {
                AttributeMessage parsed = new AttributeMessage(11, false);
                input.readMessage(parsed);
                hasResult = true;
                result = parsed;
            } else if (tag == 18) {
                TopRecordData parsed = new TopRecordData();
                input.readMessage(parsed);
                if (records.isEmpty()) {
                    records = new ArrayList<TopRecordData>();
                }
                records.add(parsed);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (TopRecordData item : records) {
            output.writeMessage(2, item);
        }
    }
}
