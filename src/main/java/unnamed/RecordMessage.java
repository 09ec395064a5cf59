/*
 * Protobuf micro message with eight optional fields numbered 1 to 8. Each field has a has-flag,
 * and only flagged fields are counted in the size and written, so a field set without its flag is
 * left out. mergeFrom reads tags until the end of input, storing each known field and setting its
 * flag, and hands any other tag to parseUnknownField. getSerializedSize stores its result in
 * cachedSize, which getCachedSize reuses until the size is computed again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordMessage extends MessageMicro {
    public String title = "";
    public String description = "";
    public long timestamp = 0L;
    public boolean flag = false;
    public int count = 0;
    public int level = 0;
    public int rank = 0;
    public long expiry = 0L;
    public boolean hasTitle;
    public boolean hasDescription;
    public boolean hasTimestamp;
    public boolean hasFlag;
    public boolean hasCount;
    public boolean hasLevel;
    public boolean hasRank;
    public boolean hasExpiry;
    /**
     * -1 means the size is not known yet. Changing a field later does not reset it, so call
     * getSerializedSize again after changes.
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
        if (hasTitle) {
            // The string size counts the tag, the length prefix and the UTF-8 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, title);
        }

        if (hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(2, description);
        }

        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(3, timestamp);
        }

        if (hasFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(4, flag);
        }

        if (hasCount) {
            // A negative int32 is written as a ten-byte varint, so count = -1 takes one tag byte
            // plus ten bytes.
            size += CodedOutputStreamMicro.computeInt32Size(5, count);
        }

        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(6, level);
        }

        if (hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(7, rank);
        }

        if (hasExpiry) {
            size += CodedOutputStreamMicro.computeInt64Size(8, expiry);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro cis) throws IOException {
        while (true) {
            int tag = cis.readTag();
            // readTag returns 0 at the end of input, which ends the merge.
            if (tag == 0) {
                return this;
            }

            // A tag is the field number shifted left by three, OR the wire type: 10 is field 1
            // length-delimited, 24 is field 3 varint, and so on up to 64 for field 8.
            if (tag == 10) {
                String value = cis.readString();
                hasTitle = true;
                // A field that appears more than once keeps its last value.
                title = value;
                continue;
            }

            if (tag == 18) {
                String value = cis.readString();
                hasDescription = true;
                description = value;
                continue;
            }

            if (tag == 24) {
                long value = cis.readInt64();
                hasTimestamp = true;
                timestamp = value;
                continue;
            }

            if (tag == 32) {
                boolean value = cis.readBool();
                hasFlag = true;
                flag = value;
                continue;
            }

            if (tag == 40) {
                int value = cis.readInt32();
                hasCount = true;
                count = value;
                continue;
            }

            if (tag == 48) {
                int value = cis.readInt32();
                hasLevel = true;
                level = value;
                continue;
            }

            if (tag == 56) {
                int value = cis.readInt32();
                hasRank = true;
                rank = value;
                continue;
            }

            if (tag == 64) {
                long value = cis.readInt64();
                hasExpiry = true;
                expiry = value;
                continue;
            }

            // When parseUnknownField returns false, the loop stops and the message is returned as
            // read so far.
            if (!parseUnknownField(cis, tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro cos) throws IOException {
        // Fields are written in field-number order, matching the sizing above.
        if (hasTitle) {
            cos.writeString(1, title);
        }

        if (hasDescription) {
            cos.writeString(2, description);
        }

        if (hasTimestamp) {
            cos.writeInt64(3, timestamp);
        }

        if (hasFlag) {
            cos.writeBool(4, flag);
        }

        if (hasCount) {
            cos.writeInt32(5, count);
        }

        if (hasLevel) {
            cos.writeInt32(6, level);
        }

        if (hasRank) {
            cos.writeInt32(7, rank);
        }

        if (hasExpiry) {
            cos.writeInt64(8, expiry);
        }

    }
}
