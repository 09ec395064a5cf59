package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * How a statistics request ended (kind 11): status OK or why not.
 */
public final class AttributeMessage extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasStatus;
    public StatusCode status = null;
    public int cachedSize = -1;

    /** The flag only tells this constructor apart from the other ones of the merged class. */
    public AttributeMessage(int kind, boolean flag) {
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
        int serializedSize = 0;
        if (hasStatus) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, status.getNumber());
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
                StatusCode parsed = StatusCode.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasStatus = true;
                status = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeInt32(1, status.getNumber());
        }
    }

    /** The other constructor form of the merged class (SettingsMessage3's attribute, kind 3). */
    public AttributeMessage(byte flag, int kind) {
        this.kind = kind;
    }
}
