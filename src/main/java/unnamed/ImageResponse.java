package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An image the server serves, as the bytes of an image file; no data when it has none.
 */
public final class ImageResponse extends MessageMicro {
    public boolean hasUserId;
    public boolean hasImageId;
    public boolean hasData;
    public long userId = 0;
    public String imageId = "";
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public int cachedSize = -1;

    public ImageResponse() {}

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasUserId) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasImageId) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(2, imageId);
        }
        if (hasData) {
            serializedSize += CodedOutputStreamMicro.computeBytesSize(3, data);
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                long parsed = input.readInt64();
                hasUserId = true;
                userId = parsed;
            } else if (tag == 18) {
                String parsed = input.readString();
                hasImageId = true;
                imageId = parsed;
            } else if (tag == 26) {
                ByteStringMicro parsed = input.readBytes();
                hasData = true;
                data = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasImageId) {
            output.writeString(2, imageId);
        }
        if (hasData) {
            output.writeBytes(3, data);
        }
    }
}
