/*
 * Protobuf micro message with five optional fields, each paired with a has flag that decides
 * whether the field is sized and written. getSerializedSize recomputes the byte count and caches
 * it, mergeFrom reads tags until the end of input, and writeTo emits the set fields in
 * field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SettingsMessage extends MessageMicro {

    public boolean hasNested;
    public boolean hasTimestamp;
    public boolean hasCount;
    public boolean hasLimit;
    public boolean hasFlag;
    public AttributeMessage nested = null;
    public long timestamp = 0;
    public int count = 0;
    public int limit = 0;
    public boolean flag = false;
    /**
     * -1 means not yet computed, and getCachedSize computes only in that case. Assigning fields
     * does not reset it, so call getSerializedSize again after any change.
     */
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
        // Field 1 assigns size instead of adding to it because it is the first term.
        if (hasNested) {
            AttributeMessage result = nested;
            size = CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(3, count);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt32Size(4, limit);
        }
        if (hasFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(5, flag);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3 plus the wire type. 10 is field 1,
            // length-delimited; 0x10, 0x18, 0x20 and 0x28 are fields 2 to 5 as varints.
            if (tag == 10) {
                AttributeMessage message = new AttributeMessage(0xB, false);
                input.readMessage(message);
                hasNested = true;
                // A repeated field 1 replaces nested instead of merging into it.
                nested = message;
            } else {
                if (tag != 0x10) {
                    if (tag == 0x18) {
                        count = input.readInt32();
                        hasCount = true;
                    } else {
                        if (tag != 0x20) {
                            if (tag == 0x28) {
                                flag = input.readBool();
                                hasFlag = true;
                            } else if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            limit = input.readInt32();
                            hasLimit = true;
                        }
                    }
                } else {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Only fields whose has flag is set are written, the same set that getSerializedSize
        // counts.
        if (hasNested) {
            AttributeMessage result = nested;
            output.writeMessage(1, result);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
        if (hasCount) {
            output.writeInt32(3, count);
        }
        if (hasLimit) {
            output.writeInt32(4, limit);
        }
        if (hasFlag) {
            output.writeBool(5, flag);
        }
    }
}
