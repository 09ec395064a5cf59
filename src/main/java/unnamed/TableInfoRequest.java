package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks for the description of a table.
 */
public final class TableInfoRequest extends MessageMicro {
    public long tableId = 0;
    public boolean firstFlag = false;
    public boolean secondFlag = false;
    public boolean thirdFlag = false;
    public int cachedSize = -1;

    public boolean hasTableId;
    public boolean hasFirstFlag;
    public boolean hasSecondFlag;
    public boolean hasThirdFlag;

    public TableInfoRequest() {}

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
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.tableId);
        }
        if (this.hasFirstFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(2, this.firstFlag);
        }
        if (this.hasSecondFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.secondFlag);
        }
        if (this.hasThirdFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(4, this.thirdFlag);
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
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 16) {
                this.hasFirstFlag = true;
                this.firstFlag = input.readBool();
            } else if (tag == 24) {
                this.hasSecondFlag = true;
                this.secondFlag = input.readBool();
            } else if (tag == 32) {
                this.hasThirdFlag = true;
                this.thirdFlag = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTableId) {
            output.writeInt64(1, this.tableId);
        }
        if (this.hasFirstFlag) {
            output.writeBool(2, this.firstFlag);
        }
        if (this.hasSecondFlag) {
            output.writeBool(3, this.secondFlag);
        }
        if (this.hasThirdFlag) {
            output.writeBool(4, this.thirdFlag);
        }
    }
}
