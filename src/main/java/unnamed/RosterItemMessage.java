package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One entry of the session user's roster on the messaging channel: another user, the
 * subscription between the two (a Subscription ordinal), whether that user's friendship request
 * awaits an answer, whether that user is blocked, and whether that user is online.
 */
public final class RosterItemMessage extends MessageMicro {
    public long userId = 0;
    public String nick = "";
    public int subscription = 0;
    public boolean pending = false;
    public boolean blocked = false;
    public boolean online = false;
    public int cachedSize = -1;

    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasSubscription;
    public boolean hasPending;
    public boolean hasBlocked;
    public boolean hasOnline;

    public RosterItemMessage() {}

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
        if (this.hasSubscription) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.subscription);
        }
        if (this.hasPending) {
            size += CodedOutputStreamMicro.computeBoolSize(4, this.pending);
        }
        if (this.hasBlocked) {
            size += CodedOutputStreamMicro.computeBoolSize(5, this.blocked);
        }
        if (this.hasOnline) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.online);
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
                this.hasSubscription = true;
                this.subscription = input.readInt32();
            } else if (tag == 32) {
                this.hasPending = true;
                this.pending = input.readBool();
            } else if (tag == 40) {
                this.hasBlocked = true;
                this.blocked = input.readBool();
            } else if (tag == 48) {
                this.hasOnline = true;
                this.online = input.readBool();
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
        if (this.hasSubscription) {
            output.writeInt32(3, this.subscription);
        }
        if (this.hasPending) {
            output.writeBool(4, this.pending);
        }
        if (this.hasBlocked) {
            output.writeBool(5, this.blocked);
        }
        if (this.hasOnline) {
            output.writeBool(6, this.online);
        }
    }
}
