/*
 * Protobuf-micro message with eight optional nested-message fields, numbered 1 to 8. Each field
 * pairs a has-flag with a reference, and only the flag decides whether the field is sized or
 * written, so a reference set without its flag is left out of the output. mergeFrom fills fields
 * from a stream. getSerializedSize sums the encoded size of the flagged fields and stores it in
 * cachedSize, and writeTo emits those fields in field order. getCachedSize reuses the stored size
 * and computes it only when none has been stored yet.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SettingsMessage3 extends MessageMicro {

    // 1. Payload
    public boolean hasPayload;
    public ListenerRegistration payload;
    /**
     * -1 marks that no size has been computed yet; any value of 0 or more is returned by
     * getCachedSize without recomputing, even if fields changed after it was stored.
     */
    public int cachedSize = -1;

    // 2. Client Info
    public boolean hasClientInfo;
    public ClientInfoMessage clientInfo;

    /**
     * A negative cache triggers one full computation, which fills cachedSize as a side effect
     * before it is read.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only payload and extras flagged, the result is computeMessageSize(1,
        // payload) plus computeMessageSize(8, extras); with no flags set it is 0.
        int size = 0;

        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        }

        if (hasClientInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, clientInfo);
        }

        // 3. Counters
        if (hasCounters) {
            size += CodedOutputStreamMicro.computeMessageSize(3, counters);
        }

        // 4. Device Info
        if (hasDeviceInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(4, deviceInfo);
        }

        // 5. Session Info
        if (hasSessionInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(5, sessionInfo);
        }

        // 6. Attribute
        if (hasAttribute) {
            size += CodedOutputStreamMicro.computeMessageSize(6, attribute);
        }

        // 7. Timestamp
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeMessageSize(7, timestamp);
        }

        // 8. Extras
        if (hasExtras) {
            size += CodedOutputStreamMicro.computeMessageSize(8, extras);
        }

        // Every call refreshes the cache, so calling this after editing fields brings
        // getCachedSize up to date again.
        cachedSize = size;
        return size;
    }

    // 3. Counters
    public boolean hasCounters;
    /**
     * Field 3 uses ListenerRegistration, the same type as fields 1 and 7; mergeFrom builds each of
     * the three with a different constructor argument.
     */
    public ListenerRegistration counters;

    // 4. Device Info
    public boolean hasDeviceInfo;
    public DeviceInfoMessage deviceInfo;

    // 5. Session Info
    public boolean hasSessionInfo;
    public RangeRequest sessionInfo;

    // 6. Attribute
    public boolean hasAttribute;
    public AttributeMessage attribute;

    // 7. Timestamp
    public boolean hasTimestamp;
    public ListenerRegistration timestamp;

    // 8. Extras
    public boolean hasExtras;
    public ExtrasMessage extras;

    /**
     * Reads tags until readTag returns 0 at end of input. Each known tag is the field number times
     * 8 plus wire type 2 (length-delimited): 10 for field 1, 18 for field 2, up to 66 for field 8.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 10: // Field 1: Payload
                    // A field that appears twice gets a freshly parsed message, which replaces the
                    // earlier one instead of merging into it.
                    ListenerRegistration payload = new ListenerRegistration(5);
                    input.readMessage(payload);
                    hasPayload = true;
                    this.payload = payload;
                    break;

                case 18: // Field 2: Client Info
                    ClientInfoMessage clientInfo = new ClientInfoMessage(0);
                    input.readMessage(clientInfo);
                    hasClientInfo = true;
                    this.clientInfo = clientInfo;
                    break;

                case 26: // Field 3: Counters
                    ListenerRegistration counters = new ListenerRegistration(6);
                    input.readMessage(counters);
                    hasCounters = true;
                    this.counters = counters;
                    break;

                case 34: // Field 4: Device Info
                    DeviceInfoMessage deviceInfo = new DeviceInfoMessage(0);
                    input.readMessage(deviceInfo);
                    hasDeviceInfo = true;
                    this.deviceInfo = deviceInfo;
                    break;

                case 42: // Field 5: Session Info
                    RangeRequest sessionInfo = new RangeRequest(0);
                    input.readMessage(sessionInfo);
                    hasSessionInfo = true;
                    this.sessionInfo = sessionInfo;
                    break;

                case 50: // Field 6: Attribute
                    AttributeMessage attribute = new AttributeMessage((byte) 0, 3);
                    input.readMessage(attribute);
                    hasAttribute = true;
                    this.attribute = attribute;
                    break;

                case 58: // Field 7: Timestamp
                    ListenerRegistration timestamp = new ListenerRegistration(4);
                    input.readMessage(timestamp);
                    hasTimestamp = true;
                    this.timestamp = timestamp;
                    break;

                case 66: // Field 8: Extras
                    ExtrasMessage extras = new ExtrasMessage(0);
                    input.readMessage(extras);
                    hasExtras = true;
                    this.extras = extras;
                    break;

                // Unknown tags go to parseUnknownField. When it returns false, parsing stops and
                // the message is returned with the fields read so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    /**
     * Writes the flagged fields in ascending field number, the same set and order that
     * getSerializedSize sums.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
        if (hasClientInfo) {
            output.writeMessage(2, clientInfo);
        }

        if (hasCounters) {
            output.writeMessage(3, counters);
        }

        if (hasDeviceInfo) {
            output.writeMessage(4, deviceInfo);
        }

        if (hasSessionInfo) {
            output.writeMessage(5, sessionInfo);
        }

        if (hasAttribute) {
            output.writeMessage(6, attribute);
        }

        if (hasTimestamp) {
            output.writeMessage(7, timestamp);
        }

        if (hasExtras) {
            output.writeMessage(8, extras);
        }
    }
}
