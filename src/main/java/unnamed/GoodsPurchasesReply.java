package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The goods a user owns.
 */
public final class GoodsPurchasesReply extends MessageMicro {
    public List<GoodsPurchaseData> purchases = Collections.emptyList();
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
        for (GoodsPurchaseData element : this.purchases) {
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
                GoodsPurchaseData value = new GoodsPurchaseData();
                input.readMessage(value);
                if (this.purchases.isEmpty()) {
                    this.purchases = new ArrayList<GoodsPurchaseData>();
                }
                this.purchases.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (GoodsPurchaseData element : this.purchases) {
            output.writeMessage(1, element);
        }
    }
}
