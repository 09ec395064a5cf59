package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A VIP level and the points it needs.
 */
public final class LevelRec extends MessageMicro {
    public int level = 0;
    public long points = 0;
    public int cachedSize = -1;

    public boolean hasLevel;
    public boolean hasPoints;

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
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.level);
        }
        if (this.hasPoints) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.points);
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
                this.hasLevel = true;
                this.level = input.readInt32();
            } else if (tag == 16) {
                this.hasPoints = true;
                this.points = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasLevel) {
            output.writeInt32(1, this.level);
        }
        if (this.hasPoints) {
            output.writeInt64(2, this.points);
        }
    }
}
