package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Buys a goods item for each of the recipients.
 */
public final class GoodsBuyRequest extends MessageMicro {
    public String goodsId = "";
    public List<Long> recipientIds = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasGoodsId;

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
        if (this.hasGoodsId) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.goodsId);
        }
        for (Long element : this.recipientIds) {
            size += CodedOutputStreamMicro.computeInt64Size(2, element);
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
                this.hasGoodsId = true;
                this.goodsId = input.readString();
            } else if (tag == 16) {
                long value = input.readInt64();
                if (this.recipientIds.isEmpty()) {
                    this.recipientIds = new ArrayList<Long>();
                }
                this.recipientIds.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasGoodsId) {
            output.writeString(1, this.goodsId);
        }
        for (Long element : this.recipientIds) {
            output.writeInt64(2, element);
        }
    }
}
