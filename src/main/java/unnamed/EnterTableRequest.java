package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks to enter a table from the tables list.
 */
public final class EnterTableRequest extends MessageMicro {
    public long tableId = 0;
    public int cachedSize = -1;

    public boolean hasTableId;

    public EnterTableRequest() {}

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
    }
}
