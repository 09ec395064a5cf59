package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A move of the game, sent by the server as GameEventMessage.moveData and by the client as its
 * play. DEALING and REDEALING: firstInt the trump suit, secondInt the dealer, thirdInt the first
 * mover (DEALING); entries each receiver's own hand and the hands shown to all. GETTING_CARDS:
 * entries the cards drawn, thirdInt the next mover. PUT_CARDS: entries[0] the cards put.
 * OPEN_TRICK_CARDS: entries the cards each player took.
 */
public final class GameMoveMessage extends MessageMicro {
    public MoveType type = null;
    public List<PlaceCardsMessage> entries = Collections.emptyList();
    public int firstInt = 0;
    public int secondInt = 0;
    public int thirdInt = 0;
    public int cachedSize = -1;

    public boolean hasType;
    public boolean hasFirstInt;
    public boolean hasSecondInt;
    public boolean hasThirdInt;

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
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.type.getNumber());
        }
        for (PlaceCardsMessage element : this.entries) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        if (this.hasFirstInt) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.firstInt);
        }
        if (this.hasSecondInt) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.secondInt);
        }
        if (this.hasThirdInt) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.thirdInt);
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
                MoveType value = MoveType.forNumber(input.readInt32());
                if (value != null) {
                    this.hasType = true;
                    this.type = value;
                }
            } else if (tag == 18) {
                PlaceCardsMessage value = new PlaceCardsMessage();
                input.readMessage(value);
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList<PlaceCardsMessage>();
                }
                this.entries.add(value);
            } else if (tag == 24) {
                this.hasFirstInt = true;
                this.firstInt = input.readInt32();
            } else if (tag == 32) {
                this.hasSecondInt = true;
                this.secondInt = input.readInt32();
            } else if (tag == 40) {
                this.hasThirdInt = true;
                this.thirdInt = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasType) {
            output.writeInt32(1, this.type.getNumber());
        }
        for (PlaceCardsMessage element : this.entries) {
            output.writeMessage(2, element);
        }
        if (this.hasFirstInt) {
            output.writeInt32(3, this.firstInt);
        }
        if (this.hasSecondInt) {
            output.writeInt32(4, this.secondInt);
        }
        if (this.hasThirdInt) {
            output.writeInt32(5, this.thirdInt);
        }
    }
}
