/*
 * Protobuf micro message with five optional fields, numbered 1 to 5: an int32 count, strings name
 * and title, an int32 level and a bool active. Each field has a has-flag that parsing sets. The
 * flag alone decides whether the field is counted in the size and written out, so a value assigned
 * without setting its flag is never serialized.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SettingsMessage2 extends MessageMicro {

    /**
     * -1 marks the size as not yet computed; each getSerializedSize call overwrites it.
     */
    public int cachedSize = -1;
    public int count;
    public boolean hasCount;
    public String name;
    public boolean hasName;
    public String title;
    public boolean hasTitle;
    public int level;
    public boolean hasLevel;
    public boolean active;
    public boolean hasActive;

    @Override
    public final int getCachedSize() {
        // The size is computed only on first use, so later field changes show up only after
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(1, count);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(3, title);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(4, level);
        }
        if (hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(5, active);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three, with the wire type in the low
            // bits. 8 is field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3
            // length-delimited, 32 is field 4 and 40 is field 5, both varints.
            switch (tag) {
                // A tag of 0 marks the end of input.
                case 0:
                    return this;
                case 8: {
                    int value = input.readInt32();
                    hasCount = true;
                    count = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasName = true;
                    name = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    hasTitle = true;
                    title = value;
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    hasLevel = true;
                    level = value;
                    break;
                }
                case 40: {
                    boolean value = input.readBool();
                    hasActive = true;
                    active = value;
                    break;
                }
                default: {
                    // Unknown tags go to the base class. When it declines, parsing stops and the
                    // fields already read are kept.
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, matching the size sum computed above.
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasTitle) {
            output.writeString(3, title);
        }
        if (hasLevel) {
            output.writeInt32(4, level);
        }
        if (hasActive) {
            output.writeBool(5, active);
        }
    }
}
