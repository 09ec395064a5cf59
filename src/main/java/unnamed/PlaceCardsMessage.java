package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cards of one place: a dealt hand, a play (the cards put), the tricks opened; isHidden for
 * cards put face down.
 */
public final class PlaceCardsMessage extends MessageMicro {
    public int placeNumber = 0;
    public List<CardMessage> cards = Collections.emptyList();
    public boolean isHidden = false;
    public int cachedSize = -1;

    public boolean hasPlaceNumber;
    public boolean hasIsHidden;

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
        if (this.hasIsHidden) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.isHidden);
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
            } else if (tag == 24) {
                this.hasIsHidden = true;
                this.isHidden = input.readBool();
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
        if (this.hasIsHidden) {
            output.writeBool(3, this.isHidden);
        }
    }
}
