package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A top-earners award: the place the user took and the amount won.
 */
public final class UserAwardData extends MessageMicro {
    public boolean hasPlace;
    public boolean hasAmount;
    public int place = 0;
    public long amount = 0;
    public int cachedSize = -1;

    public UserAwardData() {}

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasPlace) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, place);
        }
        if (hasAmount) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(2, amount);
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int parsed = input.readInt32();
                hasPlace = true;
                place = parsed;
            } else if (tag == 16) {
                long parsed = input.readInt64();
                hasAmount = true;
                amount = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlace) {
            output.writeInt32(1, place);
        }
        if (hasAmount) {
            output.writeInt64(2, amount);
        }
    }
}
