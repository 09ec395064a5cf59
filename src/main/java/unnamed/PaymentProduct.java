package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A store product and what the server credits for it: amount of currency ("chips" or "jm").
 */
public final class PaymentProduct extends MessageMicro {
    public String productId = "";
    public String currency = "";
    public long amount = 0;
    public int cachedSize = -1;

    public boolean hasProductId;
    public boolean hasCurrency;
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
        if (this.hasProductId) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.productId);
        }
        if (this.hasCurrency) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.currency);
        }
        if (this.hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.amount);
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
                this.hasProductId = true;
                this.productId = input.readString();
            } else if (tag == 18) {
                this.hasCurrency = true;
                this.currency = input.readString();
            } else if (tag == 24) {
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
        if (this.hasProductId) {
            output.writeString(1, this.productId);
        }
        if (this.hasCurrency) {
            output.writeString(2, this.currency);
        }
        if (this.hasAmount) {
            output.writeInt64(3, this.amount);
        }
    }
}
