package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Accepts or declines an invitation, with an optional message.
 */
public final class ConfirmInvitationRequest extends MessageMicro {
    public int invitationId = 0;
    public boolean accepted = false;
    public String message = "";
    public int cachedSize = -1;

    public boolean hasInvitationId;
    public boolean hasAccepted;
    public boolean hasMessage;

    public ConfirmInvitationRequest() {}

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
        if (this.hasInvitationId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.invitationId);
        }
        if (this.hasAccepted) {
            size += CodedOutputStreamMicro.computeBoolSize(2, this.accepted);
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.message);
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
            if (tag == 8) {
                this.hasInvitationId = true;
                this.invitationId = input.readInt32();
            } else if (tag == 16) {
                this.hasAccepted = true;
                this.accepted = input.readBool();
            } else if (tag == 26) {
                this.hasMessage = true;
                this.message = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasInvitationId) {
            output.writeInt32(1, this.invitationId);
        }
        if (this.hasAccepted) {
            output.writeBool(2, this.accepted);
        }
        if (this.hasMessage) {
            output.writeString(3, this.message);
        }
    }
}
