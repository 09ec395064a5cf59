package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The terms of a JM transfer: the least amount and the fee.
 */
public final class JmTransferInfoResponse extends MessageMicro {
    public long minAmount = 0;
    public long fee = 0;
    public int cachedSize = -1;

    public boolean hasMinAmount;
    public boolean hasFee;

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
        if (this.hasMinAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.minAmount);
        }
        if (this.hasFee) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.fee);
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
                this.hasMinAmount = true;
                this.minAmount = input.readInt64();
            } else if (tag == 16) {
                this.hasFee = true;
                this.fee = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMinAmount) {
            output.writeInt64(1, this.minAmount);
        }
        if (this.hasFee) {
            output.writeInt64(2, this.fee);
        }
    }
}
