package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A double bonus card: how long it may be used (ms from when it was received) and its image.
 */
public final class CardInfo extends MessageMicro {
    public long timeout = 0;
    public String imageId = "";
    public int cachedSize = -1;

    public boolean hasTimeout;
    public boolean hasImageId;

    public CardInfo() {}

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
        if (this.hasTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.timeout);
        }
        if (this.hasImageId) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.imageId);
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
                this.hasTimeout = true;
                this.timeout = input.readInt64();
            } else if (tag == 18) {
                this.hasImageId = true;
                this.imageId = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTimeout) {
            output.writeInt64(1, this.timeout);
        }
        if (this.hasImageId) {
            output.writeString(2, this.imageId);
        }
    }
}
