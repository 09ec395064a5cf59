package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The registration service's answer to a request: the result code (ResultCode.OK on success) and,
 * when it failed, the server's message.
 */
public final class OperationResultMessage extends MessageMicro {
    public ResultCode result = null;
    public String errorMessage = "";
    public int cachedSize = -1;

    public boolean hasResult;
    public boolean hasErrorMessage;

    public OperationResultMessage() {}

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
        if (this.hasResult) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.result.getNumber());
        }
        if (this.hasErrorMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.errorMessage);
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
                this.hasResult = true;
                this.result = ResultCode.forNumber(input.readInt32());
            } else if (tag == 18) {
                this.hasErrorMessage = true;
                this.errorMessage = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasResult) {
            output.writeInt32(1, this.result.getNumber());
        }
        if (this.hasErrorMessage) {
            output.writeString(2, this.errorMessage);
        }
    }
}
