package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A user as the profile service gives it: id and nick.
 */
public final class UserInfo extends MessageMicro {
    public long userId = 0;
    public String nick = "";
    public int cachedSize = -1;

    public boolean hasUserId;
    public boolean hasNick;

    public UserInfo() {}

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
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.userId);
        }
        if (this.hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.nick);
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
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 18) {
                this.hasNick = true;
                this.nick = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasUserId) {
            output.writeInt64(1, this.userId);
        }
        if (this.hasNick) {
            output.writeString(2, this.nick);
        }
    }
}
