package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The store products the server credits.
 */
public final class PaymentProductsReply extends MessageMicro {
    public List<PaymentProduct> products = Collections.emptyList();
    public int cachedSize = -1;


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
        for (PaymentProduct element : this.products) {
            size += CodedOutputStreamMicro.computeMessageSize(1, element);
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
                PaymentProduct value = new PaymentProduct();
                input.readMessage(value);
                if (this.products.isEmpty()) {
                    this.products = new ArrayList<PaymentProduct>();
                }
                this.products.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (PaymentProduct element : this.products) {
            output.writeMessage(1, element);
        }
    }
}
