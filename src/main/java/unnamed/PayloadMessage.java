/*
 * Micro-protobuf message with one optional embedded Payload at field 1, read through
 * MessageReaders.readPayload. hasValue decides whether the field is sized and written, not whether
 * value is non-null.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage extends MessageMicro {
    public Payload value;
    /**
     * Negative until getSerializedSize runs; later changes to value are not reflected in
     * getCachedSize until getSerializedSize is called again.
     */
    public int cachedSize = -1;
    public boolean hasValue;
    public PayloadMessage() {
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasValue) {
            size = CodedOutputStreamMicro.computeMessageSize(1, this.value);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                Payload payload = MessageReaders.readPayload(input);
                this.hasValue = true;
                this.value = payload;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasValue) {
            output.writeMessage(1, this.value);
        }
    }
}
