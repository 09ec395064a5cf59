package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The chips a refill brings the balance up to, and the seconds until the next refill is allowed
 * (0: now).
 */
public final class ChipsRefillInfoResponse extends MessageMicro {
    public long amount = 0;
    public long secondsLeft = 0;
    public int cachedSize = -1;

    public boolean hasAmount;
    public boolean hasSecondsLeft;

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
        if (this.hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.amount);
        }
        if (this.hasSecondsLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.secondsLeft);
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
                this.hasAmount = true;
                this.amount = input.readInt64();
            } else if (tag == 16) {
                this.hasSecondsLeft = true;
                this.secondsLeft = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasAmount) {
            output.writeInt64(1, this.amount);
        }
        if (this.hasSecondsLeft) {
            output.writeInt64(2, this.secondsLeft);
        }
    }
}
