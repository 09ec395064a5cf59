package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to adding a buy-in.
 */
public final class AddBuyInResponse extends MessageMicro {
    public Player status = null;
    public long tableId = 0;
    public long buyIn = 0;
    public boolean deferred = false;
    public boolean autoBuyin = false;
    public int cachedSize = -1;

    public boolean hasStatus;
    public boolean hasTableId;
    public boolean hasBuyIn;
    public boolean hasDeferred;
    public boolean hasAutoBuyin;

    public AddBuyInResponse() {}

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
            size += CodedOutputStreamMicro.computeMessageSize(1, this.status);
        }
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.tableId);
        }
        if (this.hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.buyIn);
        }
        if (this.hasDeferred) {
            size += CodedOutputStreamMicro.computeBoolSize(4, this.deferred);
        }
        if (this.hasAutoBuyin) {
            size += CodedOutputStreamMicro.computeBoolSize(5, this.autoBuyin);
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
                Player value = new Player();
                input.readMessage(value);
                this.hasStatus = true;
                this.status = value;
            } else if (tag == 16) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 24) {
                this.hasBuyIn = true;
                this.buyIn = input.readInt64();
            } else if (tag == 32) {
                this.hasDeferred = true;
                this.deferred = input.readBool();
            } else if (tag == 40) {
                this.hasAutoBuyin = true;
                this.autoBuyin = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasStatus) {
            output.writeMessage(1, this.status);
        }
        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }
        if (this.hasBuyIn) {
            output.writeInt64(3, this.buyIn);
        }
        if (this.hasDeferred) {
            output.writeBool(4, this.deferred);
        }
        if (this.hasAutoBuyin) {
            output.writeBool(5, this.autoBuyin);
        }
    }
}
