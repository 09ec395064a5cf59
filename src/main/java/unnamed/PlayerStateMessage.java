package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A player of a game snapshot: the hand, the cards taken, the card points and penalty of each
 * party, the current party's points and score, and whether the player is still in the game.
 */
public final class PlayerStateMessage extends MessageMicro {
    public int placeNumber = 0;
    public List<CardMessage> cards = Collections.emptyList();
    public List<CardMessage> tricks = Collections.emptyList();
    public List<Integer> scoreHistory = Collections.emptyList();
    public List<Integer> pointsHistory = Collections.emptyList();
    public int points = 0;
    public boolean isActive = false;
    public int score = 0;
    public int cachedSize = -1;

    public boolean hasPlaceNumber;
    public boolean hasPoints;
    public boolean hasIsActive;
    public boolean hasScore;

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
        if (this.hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.placeNumber);
        }
        for (CardMessage element : this.cards) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        for (CardMessage element : this.tricks) {
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
        }
        for (Integer element : this.scoreHistory) {
            size += CodedOutputStreamMicro.computeInt32Size(4, element);
        }
        for (Integer element : this.pointsHistory) {
            size += CodedOutputStreamMicro.computeInt32Size(5, element);
        }
        if (this.hasPoints) {
            size += CodedOutputStreamMicro.computeInt32Size(6, this.points);
        }
        if (this.hasIsActive) {
            size += CodedOutputStreamMicro.computeBoolSize(7, this.isActive);
        }
        if (this.hasScore) {
            size += CodedOutputStreamMicro.computeInt32Size(8, this.score);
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
                this.hasPlaceNumber = true;
                this.placeNumber = input.readInt32();
            } else if (tag == 18) {
                CardMessage value = new CardMessage();
                input.readMessage(value);
                if (this.cards.isEmpty()) {
                    this.cards = new ArrayList<CardMessage>();
                }
                this.cards.add(value);
            } else if (tag == 26) {
                CardMessage value = new CardMessage();
                input.readMessage(value);
                if (this.tricks.isEmpty()) {
                    this.tricks = new ArrayList<CardMessage>();
                }
                this.tricks.add(value);
            } else if (tag == 32) {
                int value = input.readInt32();
                if (this.scoreHistory.isEmpty()) {
                    this.scoreHistory = new ArrayList<Integer>();
                }
                this.scoreHistory.add(value);
            } else if (tag == 40) {
                int value = input.readInt32();
                if (this.pointsHistory.isEmpty()) {
                    this.pointsHistory = new ArrayList<Integer>();
                }
                this.pointsHistory.add(value);
            } else if (tag == 48) {
                this.hasPoints = true;
                this.points = input.readInt32();
            } else if (tag == 56) {
                this.hasIsActive = true;
                this.isActive = input.readBool();
            } else if (tag == 64) {
                this.hasScore = true;
                this.score = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPlaceNumber) {
            output.writeInt32(1, this.placeNumber);
        }
        for (CardMessage element : this.cards) {
            output.writeMessage(2, element);
        }
        for (CardMessage element : this.tricks) {
            output.writeMessage(3, element);
        }
        for (Integer element : this.scoreHistory) {
            output.writeInt32(4, element);
        }
        for (Integer element : this.pointsHistory) {
            output.writeInt32(5, element);
        }
        if (this.hasPoints) {
            output.writeInt32(6, this.points);
        }
        if (this.hasIsActive) {
            output.writeBool(7, this.isActive);
        }
        if (this.hasScore) {
            output.writeInt32(8, this.score);
        }
    }
}
