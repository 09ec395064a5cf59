/*
 * Protobuf micro message with three optional fields: payload (field 1, an AttributeMessage),
 * timestamp (field 2, int64) and details (field 3, a ReportMessage). Each field has a has-flag,
 * and sizing, writing and parsing consider only flagged fields, in the order 1, 2, 3.
 * getSerializedSize stores its total in sizeCache, so getCachedSize computes the size only on
 * first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ScheduledEventMessage extends MessageMicro {
    public boolean hasDetails;
    public boolean hasPayload;
    public boolean hasTimestamp;
    public ReportMessage details;
    public AttributeMessage payload;
    public long timestamp;
    /**
     * -1 means the size has not been computed yet; setting a field does not reset it, so call
     * getSerializedSize after changing fields.
     */
    public int sizeCache = -1;

	public ScheduledEventMessage() {
		super();
	}

    public final int getCachedSize() {
        if (sizeCache < 0) {
            getSerializedSize();
        }
        return sizeCache;
    }

    public final int getSerializedSize() {
        int total = 0;
        if (hasPayload) {
            total += CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        if (hasTimestamp) {
            total += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
        }
        if (hasDetails) {
            total += CodedOutputStreamMicro.computeMessageSize(3, details);
        }
        sizeCache = total;
        return total;
    }

    
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited, and 0 is end
            // of input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                var payloadVal = new AttributeMessage(11, false);
                // Each field 1 or 3 read creates a new object, so a repeated field replaces the
                // earlier value instead of merging into it.
                input.readMessage(payloadVal);
                hasPayload = true;
                payload = payloadVal;
                continue;
            } else if (tag == 16) {
                var timestampVal = input.readInt64();
                hasTimestamp = true;
                timestamp = timestampVal;
                continue;
            } else if (tag == 26) {
                var detailsVal = new ReportMessage();
                input.readMessage(detailsVal);
                hasDetails = true;
                details = detailsVal;
                continue;
            } else if (parseUnknownField(input, tag)) {
                continue;
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
        if (hasDetails) {
            output.writeMessage(3, details);
        }
    }
}
