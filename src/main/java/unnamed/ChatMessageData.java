package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A chat message on the messaging channel. The client sends to and body; the server fills in
 * from, fromNick, its own id and time, and delivers it to the recipient and back to the sender.
 */
public final class ChatMessageData extends MessageMicro {
    public long from = 0;
    public long to = 0;
    public String body = "";
    public long time = 0;
    public int id = 0;
    public String fromNick = "";
    public long tableId = 0;
    public boolean hasTableId;
    public int cachedSize = -1;

    public boolean hasFrom;
    public boolean hasTo;
    public boolean hasBody;
    public boolean hasTime;
    public boolean hasId;
    public boolean hasFromNick;

    public ChatMessageData() {}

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
        if (this.hasFrom) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.from);
        }
        if (this.hasTo) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.to);
        }
        if (this.hasBody) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.body);
        }
        if (this.hasTime) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.time);
        }
        if (this.hasId) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.id);
        }
        if (this.hasFromNick) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.fromNick);
        }
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(20, this.tableId);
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
                this.hasFrom = true;
                this.from = input.readInt64();
            } else if (tag == 16) {
                this.hasTo = true;
                this.to = input.readInt64();
            } else if (tag == 26) {
                this.hasBody = true;
                this.body = input.readString();
            } else if (tag == 32) {
                this.hasTime = true;
                this.time = input.readInt64();
            } else if (tag == 40) {
                this.hasId = true;
                this.id = input.readInt32();
            } else if (tag == 50) {
                this.hasFromNick = true;
                this.fromNick = input.readString();
            } else if (tag == 160) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFrom) {
            output.writeInt64(1, this.from);
        }
        if (this.hasTo) {
            output.writeInt64(2, this.to);
        }
        if (this.hasBody) {
            output.writeString(3, this.body);
        }
        if (this.hasTime) {
            output.writeInt64(4, this.time);
        }
        if (this.hasId) {
            output.writeInt32(5, this.id);
        }
        if (this.hasFromNick) {
            output.writeString(6, this.fromNick);
        }
        if (this.hasTableId) {
            output.writeInt64(20, this.tableId);
        }
    }
}
