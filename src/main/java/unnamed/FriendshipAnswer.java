package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The session user's answer to a friendship request from userId: accept, or decline; always
 * also blocks further requests from that user.
 */
public final class FriendshipAnswer extends MessageMicro {
    public long userId = 0;
    public boolean accept = false;
    public boolean always = false;
    public int cachedSize = -1;

    public boolean hasUserId;
    public boolean hasAccept;
    public boolean hasAlways;

    public FriendshipAnswer() {}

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
        if (this.hasAccept) {
            size += CodedOutputStreamMicro.computeBoolSize(2, this.accept);
        }
        if (this.hasAlways) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.always);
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
            } else if (tag == 16) {
                this.hasAccept = true;
                this.accept = input.readBool();
            } else if (tag == 24) {
                this.hasAlways = true;
                this.always = input.readBool();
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
        if (this.hasAccept) {
            output.writeBool(2, this.accept);
        }
        if (this.hasAlways) {
            output.writeBool(3, this.always);
        }
    }
}
