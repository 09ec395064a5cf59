package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks for an image: a user's avatar by user id, or an image by its id, in a square of the
 * given size in pixels.
 */
public final class ImageRequest extends MessageMicro {
    public boolean hasUserId;
    public boolean hasImageId;
    public boolean hasSize;
    public long userId = 0;
    public String imageId = "";
    public int size = 0;
    public int cachedSize = -1;

    public ImageRequest() {}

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
        if (hasSize) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, size);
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
            } else if (tag == 24) {
                int parsed = input.readInt32();
                hasSize = true;
                size = parsed;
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
        if (hasSize) {
            output.writeInt32(3, size);
        }
    }
}
