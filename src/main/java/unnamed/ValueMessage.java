/*
 * Micro-protobuf message with an optional embedded Payload at field 1 and an optional int64
 * timestamp at field 2. The has-flags decide presence, not the values. A timestamp of 0 with
 * hasTimestamp set is still sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ValueMessage extends MessageMicro {
    public Payload message = null;
    public long timestamp = 0;
    public int cachedSize = -1;

    public boolean hasMessage;
    public boolean hasTimestamp;

    public ValueMessage() {}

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
        if (this.hasMessage) {
            size = CodedOutputStreamMicro.computeMessageSize(1, this.message);
        }
        if (this.hasTimestamp) {
            // Int64 is a plain varint: 300 takes 1 tag byte plus 2 data bytes, 3 in all, and any
            // negative value takes 1 + 10 = 11 bytes.
            size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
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
                Payload message = MessageReaders.readPayload(input);
                this.hasMessage = true;
                this.message = message;
            } else if (tag == 16) {
                long value = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }
        if (this.hasTimestamp) {
            output.writeInt64(2, this.timestamp);
        }
    }
}
