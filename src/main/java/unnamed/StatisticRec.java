package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A VIP statistic: name and value.
 */
public final class StatisticRec extends MessageMicro {
    public String name = "";
    public long value = 0;
    public int cachedSize = -1;

    public boolean hasName;
    public boolean hasValue;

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
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.value);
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
                this.hasName = true;
                this.name = input.readString();
            } else if (tag == 16) {
                this.hasValue = true;
                this.value = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasValue) {
            output.writeInt64(2, this.value);
        }
    }
}
