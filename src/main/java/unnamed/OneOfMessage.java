package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An envelope that carries one message of a fixed set of classes: the message is written as field
 * n, where n - 1 is the index of its class in the set.
 */
public abstract class OneOfMessage extends MessageMicro {
    public MessageMicro message;
    public int cachedSize = -1;

    public abstract Class[] types();

    public int fieldNumber() {
        Class[] types = types();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == message.getClass()) {
                return i + 1;
            }
        }
        throw new IllegalStateException(message.getClass().getName() + " is not carried by " + getClass().getName());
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
        int size = message == null ? 0 : CodedOutputStreamMicro.computeMessageSize(fieldNumber(), message);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        Class[] types = types();
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            int field = tag >>> 3;
            if ((tag & 7) == 2 && field >= 1 && field <= types.length) {
                MessageMicro value;
                try {
                    value = (MessageMicro) types[field - 1].newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IOException("cannot create a " + types[field - 1].getName(), e);
                }
                input.readMessage(value);
                message = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (message != null) {
            output.writeMessage(fieldNumber(), message);
        }
    }
}
