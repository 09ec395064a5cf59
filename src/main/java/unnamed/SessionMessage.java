package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A message of a bundled library, the session of an ExtendedMessage (field 2): field 1 a nested
 * AttributeMessage, field 2 a number, field 3 a second nested AttributeMessage. Each is sized and
 * written only when its has-flag is set.
 */
public final class SessionMessage extends MessageMicro {
    public boolean hasMessage;
    public AttributeMessage message = null;
    public boolean hasValue;
    public long value = 0;
    public boolean hasExtra;
    public AttributeMessage extra = null;
    public int cachedSize = -1;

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
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(1, message);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt64Size(2, value);
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.computeMessageSize(3, extra);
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
            if (tag == 10) {
                AttributeMessage parsed = new AttributeMessage(7, false);
                input.readMessage(parsed);
                hasMessage = true;
                message = parsed;
            } else if (tag == 16) {
                long parsed = input.readInt64();
                hasValue = true;
                value = parsed;
            } else if (tag == 26) {
                AttributeMessage parsed = new AttributeMessage(7, false);
                input.readMessage(parsed);
                hasExtra = true;
                extra = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
        if (hasValue) {
            output.writeInt64(2, value);
        }
        if (hasExtra) {
            output.writeMessage(3, extra);
        }
    }
}
