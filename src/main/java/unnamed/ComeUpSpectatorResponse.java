package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to entering a table: the result, the table and its running state.
 */
public final class ComeUpSpectatorResponse extends MessageMicro {
    public Player status = null;
    public ProtoHolder tableInfo = null;
    public TableSettings tableSettings = null;
    public int cachedSize = -1;

    public boolean hasStatus;
    public boolean hasTableInfo;
    public boolean hasTableSettings;

    public ComeUpSpectatorResponse() {}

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
        if (this.hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.tableInfo);
        }
        if (this.hasTableSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.tableSettings);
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
            } else if (tag == 18) {
                ProtoHolder value = new ProtoHolder();
                input.readMessage(value);
                this.hasTableInfo = true;
                this.tableInfo = value;
            } else if (tag == 26) {
                TableSettings value = new TableSettings();
                input.readMessage(value);
                this.hasTableSettings = true;
                this.tableSettings = value;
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
        if (this.hasTableInfo) {
            output.writeMessage(2, this.tableInfo);
        }
        if (this.hasTableSettings) {
            output.writeMessage(3, this.tableSettings);
        }
    }
}
