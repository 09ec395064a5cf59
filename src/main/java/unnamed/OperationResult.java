package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The result of a money or store operation: code 0 is success (OperationResult.OK), 1 not enough
 * money, any other a failure told by message.
 */
public final class OperationResult extends MessageMicro {
    public static final int OK = 0;
    public static final int NOT_ENOUGH_MONEY = 1;
    public static final int FAILED = 2;

    public int code = 0;
    public String message = "";
    public int cachedSize = -1;

    public boolean hasCode;
    public boolean hasMessage;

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
        if (this.hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.code);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.message);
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
                this.hasCode = true;
                this.code = input.readInt32();
            } else if (tag == 18) {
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
        if (this.hasCode) {
            output.writeInt32(1, this.code);
        }
        if (this.hasMessage) {
            output.writeString(2, this.message);
        }
    }
}
