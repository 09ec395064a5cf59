package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A card on the wire: suit 0..3 and rank 0..8 (see Card).
 */
public final class CardMessage extends MessageMicro {
    public int suit = 0;
    public int rank = 0;
    public int cachedSize = -1;

    public boolean hasSuit;
    public boolean hasRank;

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
        if (this.hasSuit) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.suit);
        }
        if (this.hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.rank);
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
                this.hasSuit = true;
                this.suit = input.readInt32();
            } else if (tag == 16) {
                this.hasRank = true;
                this.rank = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasSuit) {
            output.writeInt32(1, this.suit);
        }
        if (this.hasRank) {
            output.writeInt32(2, this.rank);
        }
    }
}
