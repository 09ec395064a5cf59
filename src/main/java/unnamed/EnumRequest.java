package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One enum value, whose enum the kind tells: 8 is the user's new Gender, 9 the PlatformType of the
 * account link to reset.
 */
public final class EnumRequest extends MessageMicro {
    public final int kind;
    public boolean hasValue;
    public Internal.EnumMicro value = null;
    public int cachedSize = -1;

    public EnumRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt32Size(1, value.getNumber());
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int number = input.readInt32();
                Internal.EnumMicro read = kind == 8 ? Gender.fromValue(number) : PlatformType.fromValue(number);
                if (read != null) {
                    hasValue = true;
                    value = read;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeInt32(1, value.getNumber());
        }
    }
}
