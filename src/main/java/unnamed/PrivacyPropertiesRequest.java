package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The privacy level of each privacy property; a level is set only where it changes.
 */
public final class PrivacyPropertiesRequest extends MessageMicro {
    /** Which of the messages sharing this class it is; the fields a kind uses are its own. */
    public final int kind;
    public boolean hasTextMessages;
    public boolean hasPushMessages;
    public boolean hasAddToFriends;
    public boolean hasInviteToTournaments;
    public boolean hasInviteToTables;
    public boolean hasAcceptGifts;
    public PrivacyLevel textMessages = null;
    public PrivacyLevel pushMessages = null;
    public PrivacyLevel addToFriends = null;
    public PrivacyLevel inviteToTournaments = null;
    public PrivacyLevel inviteToTables = null;
    public PrivacyLevel acceptGifts = null;
    public int cachedSize = -1;

    public PrivacyPropertiesRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasTextMessages) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(1, textMessages.getNumber());
        }
        if (hasPushMessages) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, pushMessages.getNumber());
        }
        if (hasAddToFriends) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(3, addToFriends.getNumber());
        }
        if (hasInviteToTournaments) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(4, inviteToTournaments.getNumber());
        }
        if (hasInviteToTables) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(5, inviteToTables.getNumber());
        }
        if (hasAcceptGifts) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(6, acceptGifts.getNumber());
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                PrivacyLevel parsed = PrivacyLevel.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasTextMessages = true;
                textMessages = parsed;
            } else if (tag == 16) {
                PrivacyLevel parsed = PrivacyLevel.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasPushMessages = true;
                pushMessages = parsed;
            } else if (tag == 24) {
                PrivacyLevel parsed = PrivacyLevel.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasAddToFriends = true;
                addToFriends = parsed;
            } else if (tag == 32) {
                PrivacyLevel parsed = PrivacyLevel.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasInviteToTournaments = true;
                inviteToTournaments = parsed;
            } else if (tag == 40) {
                PrivacyLevel parsed = PrivacyLevel.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasInviteToTables = true;
                inviteToTables = parsed;
            } else if (tag == 48) {
                PrivacyLevel parsed = PrivacyLevel.fromValue(input.readInt32());
                if (parsed == null) {
                    continue;
                }
                hasAcceptGifts = true;
                acceptGifts = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTextMessages) {
            output.writeInt32(1, textMessages.getNumber());
        }
        if (hasPushMessages) {
            output.writeInt32(2, pushMessages.getNumber());
        }
        if (hasAddToFriends) {
            output.writeInt32(3, addToFriends.getNumber());
        }
        if (hasInviteToTournaments) {
            output.writeInt32(4, inviteToTournaments.getNumber());
        }
        if (hasInviteToTables) {
            output.writeInt32(5, inviteToTables.getNumber());
        }
        if (hasAcceptGifts) {
            output.writeInt32(6, acceptGifts.getNumber());
        }
    }
}
