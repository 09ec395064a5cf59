package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The answer to a tables-list subscription: the result and the tables listed now.
 */
public final class TablesListSubscribeReply extends MessageMicro {
    public Player result = null;
    public List<ProtoHolder> tables = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasResult;

    public TablesListSubscribeReply() {}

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
        for (ProtoHolder element : this.tables) {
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
                ProtoHolder element = new ProtoHolder();
                input.readMessage(element);
                if (this.tables.isEmpty()) {
                    this.tables = new ArrayList<ProtoHolder>();
                }
                this.tables.add(element);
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
        for (ProtoHolder element : this.tables) {
            output.writeMessage(2, element);
        }
    }
}
