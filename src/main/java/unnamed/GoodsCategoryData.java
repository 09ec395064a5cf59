package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A category of the goods store.
 */
public final class GoodsCategoryData extends MessageMicro {
    public String id = "";
    public String name = "";
    public int cachedSize = -1;

    public boolean hasId;
    public boolean hasName;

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
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.name);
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
                this.hasName = true;
                this.name = input.readString();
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
        if (this.hasName) {
            output.writeString(2, this.name);
        }
    }
}
