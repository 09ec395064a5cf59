package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A record of a user's feed: who did what, and when.
 */
public final class UserFeedRecordProto extends MessageMicro {
    public long userId = 0;
    public String nick = "";
    public String text = "";
    public long time = 0;
    public int cachedSize = -1;

    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasText;
    public boolean hasTime;

    public UserFeedRecordProto() {}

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
        if (this.hasText) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.text);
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
            if (tag == 8) {
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 18) {
                this.hasNick = true;
                this.nick = input.readString();
            } else if (tag == 26) {
                this.hasText = true;
                this.text = input.readString();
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
        if (this.hasUserId) {
            output.writeInt64(1, this.userId);
        }
        if (this.hasNick) {
            output.writeString(2, this.nick);
        }
        if (this.hasText) {
            output.writeString(3, this.text);
        }
        if (this.hasTime) {
            output.writeInt64(4, this.time);
        }
    }
}
