package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player of a table's game: the seat, who sits there, the player's state (PlayerStateMessage
 * bytes) and the time left of the party timer.
 */
public final class PlayerRecord extends MessageMicro {
    public int seat = 0;
    public UserProfile profile = null;
    public ByteStringMicro stateBytes = ByteStringMicro.EMPTY;
    public long timestamp = 0;
    public int cachedSize = -1;

    public boolean hasSeat;
    public boolean hasProfile;
    public boolean hasStateBytes;
    public boolean hasTimestamp;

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
        if (this.hasSeat) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.seat);
        }
        if (this.hasProfile) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.profile);
        }
        if (this.hasStateBytes) {
            size += CodedOutputStreamMicro.computeBytesSize(3, this.stateBytes);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.timestamp);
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
                this.hasSeat = true;
                this.seat = input.readInt32();
            } else if (tag == 18) {
                UserProfile value = new UserProfile();
                input.readMessage(value);
                this.hasProfile = true;
                this.profile = value;
            } else if (tag == 26) {
                this.hasStateBytes = true;
                this.stateBytes = input.readBytes();
            } else if (tag == 32) {
                this.hasTimestamp = true;
                this.timestamp = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasSeat) {
            output.writeInt32(1, this.seat);
        }
        if (this.hasProfile) {
            output.writeMessage(2, this.profile);
        }
        if (this.hasStateBytes) {
            output.writeBytes(3, this.stateBytes);
        }
        if (this.hasTimestamp) {
            output.writeInt64(4, this.timestamp);
        }
    }
}
