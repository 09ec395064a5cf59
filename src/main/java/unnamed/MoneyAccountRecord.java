package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One money account of the user and its amount.
 */
public final class MoneyAccountRecord extends MessageMicro {
    public String account = "";
    public long amount = 0;
    public int cachedSize = -1;

    public boolean hasAccount;
    public boolean hasAmount;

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
        if (this.hasAccount) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.account);
        }
        if (this.hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.amount);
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
                this.hasAccount = true;
                this.account = input.readString();
            } else if (tag == 16) {
                this.hasAmount = true;
                this.amount = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasAccount) {
            output.writeString(1, this.account);
        }
        if (this.hasAmount) {
            output.writeInt64(2, this.amount);
        }
    }
}
