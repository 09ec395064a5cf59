package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A goods item bought by a user for its owner.
 */
public final class GoodsPurchaseData extends MessageMicro {
    public GoodsData goods = null;
    public long buyerId = 0;
    public long ownerId = 0;
    public long time = 0;
    public int cachedSize = -1;

    public boolean hasGoods;
    public boolean hasBuyerId;
    public boolean hasOwnerId;
    public boolean hasTime;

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
        if (this.hasGoods) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.goods);
        }
        if (this.hasBuyerId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.buyerId);
        }
        if (this.hasOwnerId) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.ownerId);
        }
        if (this.hasTime) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.time);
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
                GoodsData value = new GoodsData();
                input.readMessage(value);
                this.hasGoods = true;
                this.goods = value;
            } else if (tag == 16) {
                this.hasBuyerId = true;
                this.buyerId = input.readInt64();
            } else if (tag == 24) {
                this.hasOwnerId = true;
                this.ownerId = input.readInt64();
            } else if (tag == 32) {
                this.hasTime = true;
                this.time = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasGoods) {
            output.writeMessage(1, this.goods);
        }
        if (this.hasBuyerId) {
            output.writeInt64(2, this.buyerId);
        }
        if (this.hasOwnerId) {
            output.writeInt64(3, this.ownerId);
        }
        if (this.hasTime) {
            output.writeInt64(4, this.time);
        }
    }
}
