package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One operation on a money account: when, which account, the amount and a comment.
 */
public final class MoneyOperationRecord extends MessageMicro {
    public long time = 0;
    public String account = "";
    public long amount = 0;
    public String comment = "";
    public int cachedSize = -1;

    public boolean hasTime;
    public boolean hasAccount;
    public boolean hasAmount;
    public boolean hasComment;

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
        if (this.hasTime) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.time);
        }
        if (this.hasAccount) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.account);
        }
        if (this.hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.amount);
        }
        if (this.hasComment) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.comment);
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
                this.hasTime = true;
                this.time = input.readInt64();
            } else if (tag == 18) {
                this.hasAccount = true;
                this.account = input.readString();
            } else if (tag == 24) {
                this.hasAmount = true;
                this.amount = input.readInt64();
            } else if (tag == 34) {
                this.hasComment = true;
                this.comment = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTime) {
            output.writeInt64(1, this.time);
        }
        if (this.hasAccount) {
            output.writeString(2, this.account);
        }
        if (this.hasAmount) {
            output.writeInt64(3, this.amount);
        }
        if (this.hasComment) {
            output.writeString(4, this.comment);
        }
    }
}
