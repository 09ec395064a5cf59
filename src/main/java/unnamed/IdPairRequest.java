package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A request about a table and a second id (a user, or an amount).
 */
public final class IdPairRequest extends MessageMicro {
    public long tableId = 0;
    public long targetId = 0;
    public int cachedSize = -1;

    public boolean hasTableId;
    public boolean hasTargetId;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public IdPairRequest(int kind) {
        this.kind = kind;
    }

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
        if (this.hasTargetId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.targetId);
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
            } else if (tag == 16) {
                this.hasTargetId = true;
                this.targetId = input.readInt64();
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
        if (this.hasTargetId) {
            output.writeInt64(2, this.targetId);
        }
    }
}
