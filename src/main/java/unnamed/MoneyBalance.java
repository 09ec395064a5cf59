package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The session user's balance: chips, JM and bonus chips, and the ticket the server gives this
 * state of the balance (it changes with every change).
 */
public final class MoneyBalance extends MessageMicro {
    public long chips = 0;
    public long jm = 0;
    public long bonusChips = 0;
    public String ticket = "";
    public int cachedSize = -1;

    public boolean hasChips;
    public boolean hasJm;
    public boolean hasBonusChips;
    public boolean hasTicket;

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
        if (this.hasChips) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.chips);
        }
        if (this.hasJm) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.jm);
        }
        if (this.hasBonusChips) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.bonusChips);
        }
        if (this.hasTicket) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.ticket);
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
                this.hasChips = true;
                this.chips = input.readInt64();
            } else if (tag == 16) {
                this.hasJm = true;
                this.jm = input.readInt64();
            } else if (tag == 24) {
                this.hasBonusChips = true;
                this.bonusChips = input.readInt64();
            } else if (tag == 34) {
                this.hasTicket = true;
                this.ticket = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasChips) {
            output.writeInt64(1, this.chips);
        }
        if (this.hasJm) {
            output.writeInt64(2, this.jm);
        }
        if (this.hasBonusChips) {
            output.writeInt64(3, this.bonusChips);
        }
        if (this.hasTicket) {
            output.writeString(4, this.ticket);
        }
    }
}
