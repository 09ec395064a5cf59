package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Result of a request on the game channel: code OK, or an error with its message.
 */
public final class Player extends MessageMicro {
    public ResultCode code = null;
    public String message = "";
    public int cachedSize = -1;

    public boolean hasCode;
    public boolean hasMessage;

    public Player() {}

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
            size += CodedOutputStreamMicro.computeInt32Size(1, this.code.getNumber());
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
                this.code = ResultCode.forNumber(input.readInt32());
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
            output.writeInt32(1, this.code.getNumber());
        }
        if (this.hasMessage) {
            output.writeString(2, this.message);
        }
    }
}
