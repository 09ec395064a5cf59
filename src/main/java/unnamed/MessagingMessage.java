package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The envelope of the messaging channel (Frames.MESSAGING_CHANNEL), both ways. Client to server:
 * rosterRequest, chatMessage (to, body), friendshipAnswer. Server to client: rosterItems (the whole
 * roster when fullRoster, else changed entries), removedUserId, chatMessage (delivered), pendingEvent.
 */
public final class MessagingMessage extends MessageMicro {
    public boolean rosterRequest = false;
    public ArrayList rosterItems = new ArrayList(); // of RosterItemMessage
    public boolean fullRoster = false;
    public long removedUserId = 0;
    public ChatMessageData chatMessage = null;
    public FriendshipAnswer friendshipAnswer = null;
    public PendingEventMessage pendingEvent = null;
    public int cachedSize = -1;

    public boolean hasRosterRequest;
    public boolean hasFullRoster;
    public boolean hasRemovedUserId;
    public boolean hasChatMessage;
    public boolean hasFriendshipAnswer;
    public boolean hasPendingEvent;

    public MessagingMessage() {}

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
        if (this.hasRosterRequest) {
            size += CodedOutputStreamMicro.computeBoolSize(1, this.rosterRequest);
        }
        for (int i = 0; i < this.rosterItems.size(); i++) {
            size += CodedOutputStreamMicro.computeMessageSize(2, (MessageMicro) this.rosterItems.get(i));
        }
        if (this.hasFullRoster) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.fullRoster);
        }
        if (this.hasRemovedUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.removedUserId);
        }
        if (this.hasChatMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.chatMessage);
        }
        if (this.hasFriendshipAnswer) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.friendshipAnswer);
        }
        if (this.hasPendingEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.pendingEvent);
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
                this.hasRosterRequest = true;
                this.rosterRequest = input.readBool();
            } else if (tag == 18) {
                RosterItemMessage value = new RosterItemMessage();
                input.readMessage(value);
                this.rosterItems.add(value);
            } else if (tag == 24) {
                this.hasFullRoster = true;
                this.fullRoster = input.readBool();
            } else if (tag == 32) {
                this.hasRemovedUserId = true;
                this.removedUserId = input.readInt64();
            } else if (tag == 42) {
                ChatMessageData value = new ChatMessageData();
                input.readMessage(value);
                this.hasChatMessage = true;
                this.chatMessage = value;
            } else if (tag == 50) {
                FriendshipAnswer value = new FriendshipAnswer();
                input.readMessage(value);
                this.hasFriendshipAnswer = true;
                this.friendshipAnswer = value;
            } else if (tag == 58) {
                PendingEventMessage value = new PendingEventMessage();
                input.readMessage(value);
                this.hasPendingEvent = true;
                this.pendingEvent = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasRosterRequest) {
            output.writeBool(1, this.rosterRequest);
        }
        for (int i = 0; i < this.rosterItems.size(); i++) {
            output.writeMessage(2, (MessageMicro) this.rosterItems.get(i));
        }
        if (this.hasFullRoster) {
            output.writeBool(3, this.fullRoster);
        }
        if (this.hasRemovedUserId) {
            output.writeInt64(4, this.removedUserId);
        }
        if (this.hasChatMessage) {
            output.writeMessage(5, this.chatMessage);
        }
        if (this.hasFriendshipAnswer) {
            output.writeMessage(6, this.friendshipAnswer);
        }
        if (this.hasPendingEvent) {
            output.writeMessage(7, this.pendingEvent);
        }
    }
}
