package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A home-ads banner: image, title, message and up to three buttons; a share banner shares its
 * shareMessage with a link instead of opening the button's uri.
 */
public final class HomeAdsBannerData extends MessageMicro {
    public boolean isShare = false;
    public String shareMessage = "";
    public String imageId = "";
    public String title = "";
    public String message = "";
    public ArrayList buttons = new ArrayList(); // of HomeAdsBannerAction
    public int cachedSize = -1;

    public boolean hasIsShare;
    public boolean hasShareMessage;
    public boolean hasImageId;
    public boolean hasTitle;
    public boolean hasMessage;

    public HomeAdsBannerData() {}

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
        if (this.hasIsShare) {
            size += CodedOutputStreamMicro.computeBoolSize(1, this.isShare);
        }
        if (this.hasShareMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.shareMessage);
        }
        if (this.hasImageId) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.imageId);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.title);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.message);
        }
        for (int i = 0; i < this.buttons.size(); i++) {
            size += CodedOutputStreamMicro.computeMessageSize(6, (MessageMicro) this.buttons.get(i));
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
                this.hasIsShare = true;
                this.isShare = input.readBool();
            } else if (tag == 18) {
                this.hasShareMessage = true;
                this.shareMessage = input.readString();
            } else if (tag == 26) {
                this.hasImageId = true;
                this.imageId = input.readString();
            } else if (tag == 34) {
                this.hasTitle = true;
                this.title = input.readString();
            } else if (tag == 42) {
                this.hasMessage = true;
                this.message = input.readString();
            } else if (tag == 50) {
                HomeAdsBannerAction value = new HomeAdsBannerAction();
                input.readMessage(value);
                this.buttons.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasIsShare) {
            output.writeBool(1, this.isShare);
        }
        if (this.hasShareMessage) {
            output.writeString(2, this.shareMessage);
        }
        if (this.hasImageId) {
            output.writeString(3, this.imageId);
        }
        if (this.hasTitle) {
            output.writeString(4, this.title);
        }
        if (this.hasMessage) {
            output.writeString(5, this.message);
        }
        for (int i = 0; i < this.buttons.size(); i++) {
            output.writeMessage(6, (MessageMicro) this.buttons.get(i));
        }
    }
}
