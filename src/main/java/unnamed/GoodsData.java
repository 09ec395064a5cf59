package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A goods item of the store: gift or property, its image, name and price in a currency ("chips" or
 * "jm").
 */
public final class GoodsData extends MessageMicro {
    public String id = "";
    public String imageId = "";
    public String name = "";
    public GoodsType type = null;
    public String currency = "";
    public long price = 0;
    public int cachedSize = -1;

    public boolean hasId;
    public boolean hasImageId;
    public boolean hasName;
    public boolean hasType;
    public boolean hasCurrency;
    public boolean hasPrice;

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
        if (this.hasId) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.id);
        }
        if (this.hasImageId) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.imageId);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.name);
        }
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.type.getNumber());
        }
        if (this.hasCurrency) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.currency);
        }
        if (this.hasPrice) {
            size += CodedOutputStreamMicro.computeInt64Size(6, this.price);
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
                this.hasId = true;
                this.id = input.readString();
            } else if (tag == 18) {
                this.hasImageId = true;
                this.imageId = input.readString();
            } else if (tag == 26) {
                this.hasName = true;
                this.name = input.readString();
            } else if (tag == 32) {
                GoodsType value = GoodsType.forNumber(input.readInt32());
                if (value != null) {
                    this.hasType = true;
                    this.type = value;
                }
            } else if (tag == 42) {
                this.hasCurrency = true;
                this.currency = input.readString();
            } else if (tag == 48) {
                this.hasPrice = true;
                this.price = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasId) {
            output.writeString(1, this.id);
        }
        if (this.hasImageId) {
            output.writeString(2, this.imageId);
        }
        if (this.hasName) {
            output.writeString(3, this.name);
        }
        if (this.hasType) {
            output.writeInt32(4, this.type.getNumber());
        }
        if (this.hasCurrency) {
            output.writeString(5, this.currency);
        }
        if (this.hasPrice) {
            output.writeInt64(6, this.price);
        }
    }
}
