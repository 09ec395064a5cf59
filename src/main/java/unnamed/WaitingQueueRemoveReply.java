package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to leaving a table's waiting queue.
 */
public final class WaitingQueueRemoveReply extends MessageMicro {
    public Player result = null;
    public int cachedSize = -1;

    public boolean hasResult;

    public WaitingQueueRemoveReply() {}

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
            size += CodedOutputStreamMicro.computeMessageSize(1, this.result);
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
                this.hasResult = true;
                this.result = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasResult) {
            output.writeMessage(1, this.result);
        }
    }
}
