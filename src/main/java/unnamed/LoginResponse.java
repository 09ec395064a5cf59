package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The server's answer to LoginRequest: status 0 is success and carries the user id, nick,
 * chips and JM totals and the server clock; any other status carries a message.
 */
public final class LoginResponse extends MessageMicro {
    public int status = 0;
    public long userId = 0;
    public String nick = "";
    public long chips = 0;
    public long jm = 0;
    public long serverTime = 0;
    public String message = "";
    public int cachedSize = -1;

    public boolean hasStatus;
    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasChips;
    public boolean hasJm;
    public boolean hasServerTime;
    public boolean hasMessage;

    public LoginResponse() {}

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
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.status);
        }
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.userId);
        }
        if (this.hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.nick);
        }
        if (this.hasChips) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.chips);
        }
        if (this.hasJm) {
            size += CodedOutputStreamMicro.computeInt64Size(5, this.jm);
        }
        if (this.hasServerTime) {
            size += CodedOutputStreamMicro.computeInt64Size(6, this.serverTime);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(7, this.message);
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
                this.hasStatus = true;
                this.status = input.readInt32();
            } else if (tag == 16) {
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 26) {
                this.hasNick = true;
                this.nick = input.readString();
            } else if (tag == 32) {
                this.hasChips = true;
                this.chips = input.readInt64();
            } else if (tag == 40) {
                this.hasJm = true;
                this.jm = input.readInt64();
            } else if (tag == 48) {
                this.hasServerTime = true;
                this.serverTime = input.readInt64();
            } else if (tag == 58) {
                this.hasMessage = true;
                this.message = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasStatus) {
            output.writeInt32(1, this.status);
        }
        if (this.hasUserId) {
            output.writeInt64(2, this.userId);
        }
        if (this.hasNick) {
            output.writeString(3, this.nick);
        }
        if (this.hasChips) {
            output.writeInt64(4, this.chips);
        }
        if (this.hasJm) {
            output.writeInt64(5, this.jm);
        }
        if (this.hasServerTime) {
            output.writeInt64(6, this.serverTime);
        }
        if (this.hasMessage) {
            output.writeString(7, this.message);
        }
    }
}
