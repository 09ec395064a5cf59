package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The result of a table action of another game module of the server.
 */
public final class TableActionResponse extends MessageMicro {
    public long tableId = 0;
    public Player result = null;
    public int cachedSize = -1;

    public boolean hasTableId;
    public boolean hasResult;

    public TableActionResponse() {}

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
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.tableId);
        }
        if (this.hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.result);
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
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 18) {
                Player value = new Player();
                input.readMessage(value);
                this.hasResult = true;
                this.result = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTableId) {
            output.writeInt64(1, this.tableId);
        }
        if (this.hasResult) {
            output.writeMessage(2, this.result);
        }
    }
}
