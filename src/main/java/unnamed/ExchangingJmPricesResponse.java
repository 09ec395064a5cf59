package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The rate of exchanging JM for chips: chips given for jm JM.
 */
public final class ExchangingJmPricesResponse extends MessageMicro {
    public long jm = 0;
    public long chips = 0;
    public int cachedSize = -1;

    public boolean hasJm;
    public boolean hasChips;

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
        if (this.hasJm) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.jm);
        }
        if (this.hasChips) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.chips);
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
                this.hasJm = true;
                this.jm = input.readInt64();
            } else if (tag == 16) {
                this.hasChips = true;
                this.chips = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasJm) {
            output.writeInt64(1, this.jm);
        }
        if (this.hasChips) {
            output.writeInt64(2, this.chips);
        }
    }
}
