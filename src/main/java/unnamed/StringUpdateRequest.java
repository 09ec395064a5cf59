package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A new text value for the profile: kind 8 locale, 9 nick, 10 slogan, 11 locality.
 */
public final class StringUpdateRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasValue;
    public String value = "";
    public int cachedSize = -1;

    public StringUpdateRequest(int kind) {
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
        if (hasValue) {
            serializedSize += CodedOutputStreamMicro.computeStringSize(1, value);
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
            if (tag == 10) {
                String parsed = input.readString();
                hasValue = true;
                value = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeString(1, value);
        }
    }
}
