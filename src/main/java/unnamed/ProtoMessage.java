/*
 * Micro-protobuf message with two optional fields, a string at field 1 and a nested
 * AttributeMessage at field 2, each paired with a has flag. mergeFrom sets a flag whenever it
 * reads that field, and getSerializedSize and writeTo include a field only when its flag is set.
 * getSerializedSize also stores its result in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProtoMessage extends MessageMicro {
    /**
     * -1 means no size has been computed yet, which makes getCachedSize compute it on first use.
     */
    public int cachedSize = -1;
    public boolean hasMessage;
    public boolean hasText;
    public AttributeMessage message;
    public String text;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int i;
        if (this.hasText) {
            i = CodedOutputStreamMicro.computeStringSize(1, this.text) + 0;
        } else {
            i = 0;
        }
        if (this.hasMessage) {
            i += CodedOutputStreamMicro.computeMessageSize(2, this.message);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags combine field number and wire type as (field << 3) | type, so 10 is field 1 and
            // 18 is field 2, both length-delimited; tag 0 marks the end of input.
            if (tag != 10) {
                if (tag != 18) {
                    // Other fields are skipped; when parseUnknownField returns false, parsing
                    // stops and the message is returned as read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    AttributeMessage value = new AttributeMessage(7, false);
                    input.readMessage(value);
                    this.hasMessage = true;
                    this.message = value;
                }
            } else {
                String value = input.readString();
                this.hasText = true;
                this.text = value;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasText) {
            output.writeString(1, this.text);
        }
        if (this.hasMessage) {
            output.writeMessage(2, this.message);
        }
    }
}
