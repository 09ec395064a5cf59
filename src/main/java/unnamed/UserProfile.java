package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player as the game server names him: user id, nick and status.
 */
public final class UserProfile extends MessageMicro {
    public long userId = 0;
    public String nick = "";
    public int status = 0;
    public int cachedSize = -1;

    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasStatus;

    public UserProfile() {}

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
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.status);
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
            } else if (tag == 24) {
                this.hasStatus = true;
                this.status = input.readInt32();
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
        if (this.hasStatus) {
            output.writeInt32(3, this.status);
        }
    }
}
