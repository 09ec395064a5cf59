package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A game message for a table: opaque move data with its sequence number.
 */
public final class RegistrationRequest extends MessageMicro {
    public long tableId = 0;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public long sequence = 0;
    public int cachedSize = -1;

    public boolean hasTableId;
    public boolean hasData;
    public boolean hasSequence;

    /**
     * The message kind the caller builds it for; the fields are written the same for every kind.
     */
    public final int kind;

    public RegistrationRequest(int kind) {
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
        if (this.hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, this.data);
        }
        if (this.hasSequence) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.sequence);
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
                this.hasData = true;
                this.data = input.readBytes();
            } else if (tag == 24) {
                this.hasSequence = true;
                this.sequence = input.readInt64();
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
        if (this.hasData) {
            output.writeBytes(2, this.data);
        }
        if (this.hasSequence) {
            output.writeInt64(3, this.sequence);
        }
    }
}
