package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A snapshot of a game: whose turn it is, the boil-eggs factor, the winner of the last trick, the
 * deck (tableCards), the trump suit (roundNumber), the dealer, whether a party runs, and the
 * plays on the table (places).
 */
public final class GameStateMessage extends MessageMicro {
    public int currentPlace = 0;
    public int boilEggsKoef = 0;
    public int roundWinnerIndex = 0;
    public List<CardMessage> tableCards = Collections.emptyList();
    public int roundNumber = 0;
    public int dealerPlace = 0;
    public boolean partyStarted = false;
    public List<PlaceCardsMessage> places = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasCurrentPlace;
    public boolean hasBoilEggsKoef;
    public boolean hasRoundWinnerIndex;
    public boolean hasRoundNumber;
    public boolean hasDealerPlace;
    public boolean hasPartyStarted;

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
        if (this.hasCurrentPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.currentPlace);
        }
        if (this.hasBoilEggsKoef) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.boilEggsKoef);
        }
        if (this.hasRoundWinnerIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.roundWinnerIndex);
        }
        for (CardMessage element : this.tableCards) {
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
        }
        if (this.hasRoundNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.roundNumber);
        }
        if (this.hasDealerPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(6, this.dealerPlace);
        }
        if (this.hasPartyStarted) {
            size += CodedOutputStreamMicro.computeBoolSize(7, this.partyStarted);
        }
        for (PlaceCardsMessage element : this.places) {
            size += CodedOutputStreamMicro.computeMessageSize(8, element);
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
                this.hasCurrentPlace = true;
                this.currentPlace = input.readInt32();
            } else if (tag == 16) {
                this.hasBoilEggsKoef = true;
                this.boilEggsKoef = input.readInt32();
            } else if (tag == 24) {
                this.hasRoundWinnerIndex = true;
                this.roundWinnerIndex = input.readInt32();
            } else if (tag == 34) {
                CardMessage value = new CardMessage();
                input.readMessage(value);
                if (this.tableCards.isEmpty()) {
                    this.tableCards = new ArrayList<CardMessage>();
                }
                this.tableCards.add(value);
            } else if (tag == 40) {
                this.hasRoundNumber = true;
                this.roundNumber = input.readInt32();
            } else if (tag == 48) {
                this.hasDealerPlace = true;
                this.dealerPlace = input.readInt32();
            } else if (tag == 56) {
                this.hasPartyStarted = true;
                this.partyStarted = input.readBool();
            } else if (tag == 66) {
                PlaceCardsMessage value = new PlaceCardsMessage();
                input.readMessage(value);
                if (this.places.isEmpty()) {
                    this.places = new ArrayList<PlaceCardsMessage>();
                }
                this.places.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasCurrentPlace) {
            output.writeInt32(1, this.currentPlace);
        }
        if (this.hasBoilEggsKoef) {
            output.writeInt32(2, this.boilEggsKoef);
        }
        if (this.hasRoundWinnerIndex) {
            output.writeInt32(3, this.roundWinnerIndex);
        }
        for (CardMessage element : this.tableCards) {
            output.writeMessage(4, element);
        }
        if (this.hasRoundNumber) {
            output.writeInt32(5, this.roundNumber);
        }
        if (this.hasDealerPlace) {
            output.writeInt32(6, this.dealerPlace);
        }
        if (this.hasPartyStarted) {
            output.writeBool(7, this.partyStarted);
        }
        for (PlaceCardsMessage element : this.places) {
            output.writeMessage(8, element);
        }
    }
}
