package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One button of a home-ads banner: its label and the uri it opens.
 */
public final class HomeAdsBannerAction extends MessageMicro {
    public String url = "";
    public String label = "";
    public int cachedSize = -1;

    public boolean hasUrl;
    public boolean hasLabel;

    public HomeAdsBannerAction() {}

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
        if (this.hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.url);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.label);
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
                this.hasUrl = true;
                this.url = input.readString();
            } else if (tag == 18) {
                this.hasLabel = true;
                this.label = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasUrl) {
            output.writeString(1, this.url);
        }
        if (this.hasLabel) {
            output.writeString(2, this.label);
        }
    }
}
