/*
 * Protobuf micro message with three optional fields: payload (field 1, an AttributeMessage),
 * timestamp (field 2, int64) and details (field 3, a ScoreBlock). Only fields whose has-flag is
 * set are sized, written or marked as parsed, always in the order 1, 2, 3. The serialized size is
 * kept in sizeCache, starting at -1, and getCachedSize fills it on first call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimedGameEvent extends MessageMicro {
    public boolean hasDetails;
    public boolean hasPayload;
    public boolean hasTimestamp;
    public ScoreBlock details;
    public AttributeMessage payload;
    public long timestamp;
    /**
     * Only getSerializedSize updates this, so after editing fields call it again before relying on
     * getCachedSize.
     */
    public int sizeCache = -1;

	public TimedGameEvent() {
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
            // Tags 10, 16 and 26 are fields 1, 2 and 3, with field numbers shifted left by three
            // plus the wire type; tag 0 ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                var payloadVal = new AttributeMessage(14, false);
                // A second payload or details field in the input replaces the first, since a fresh
                // object is created for each read.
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
                var detailsVal = new ScoreBlock();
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
