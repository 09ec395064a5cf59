package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to creating a table: the result and the new table's id.
 */
public final class CreateTableReply extends MessageMicro {
    public Player status = null;
    public long tableId = 0;
    public int cachedSize = -1;

    public boolean hasStatus;
    public boolean hasTableId;

    public CreateTableReply() {}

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
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.tableId);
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
            } else if (tag == 16) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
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
        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }
    }
}
