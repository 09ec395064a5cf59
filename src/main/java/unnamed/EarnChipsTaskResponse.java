package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A task that earns chips and the chips it gives.
 */
public final class EarnChipsTaskResponse extends MessageMicro {
    public String taskId = "";
    public long chips = 0;
    public int cachedSize = -1;

    public boolean hasTaskId;
    public boolean hasChips;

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
        if (this.hasTaskId) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.taskId);
        }
        if (this.hasChips) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.chips);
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
                this.hasTaskId = true;
                this.taskId = input.readString();
            } else if (tag == 16) {
                this.hasChips = true;
                this.chips = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTaskId) {
            output.writeString(1, this.taskId);
        }
        if (this.hasChips) {
            output.writeInt64(2, this.chips);
        }
    }
}
