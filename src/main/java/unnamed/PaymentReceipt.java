package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A purchase the payment system reported paid, for the server to credit.
 */
public final class PaymentReceipt extends MessageMicro {
    public String productId = "";
    public String orderId = "";
    public String purchaseToken = "";
    public int cachedSize = -1;

    public boolean hasProductId;
    public boolean hasOrderId;
    public boolean hasPurchaseToken;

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
        if (this.hasOrderId) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.orderId);
        }
        if (this.hasPurchaseToken) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.purchaseToken);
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
                this.hasOrderId = true;
                this.orderId = input.readString();
            } else if (tag == 26) {
                this.hasPurchaseToken = true;
                this.purchaseToken = input.readString();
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
        if (this.hasOrderId) {
            output.writeString(2, this.orderId);
        }
        if (this.hasPurchaseToken) {
            output.writeString(3, this.purchaseToken);
        }
    }
}
