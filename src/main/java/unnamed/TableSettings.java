package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The running state of a table the user came up to: the party, the game (GameStateMessage bytes)
 * and its players.
 */
public final class TableSettings extends MessageMicro {
    public long partyId = 0;
    public ByteStringMicro gameStateBytes = ByteStringMicro.EMPTY;
    public List<PlayerRecord> players = Collections.emptyList();
    public int cachedSize = -1;

    public boolean hasPartyId;
    public boolean hasGameStateBytes;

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
        if (this.hasPartyId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.partyId);
        }
        if (this.hasGameStateBytes) {
            size += CodedOutputStreamMicro.computeBytesSize(2, this.gameStateBytes);
        }
        for (PlayerRecord element : this.players) {
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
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
                this.hasPartyId = true;
                this.partyId = input.readInt64();
            } else if (tag == 18) {
                this.hasGameStateBytes = true;
                this.gameStateBytes = input.readBytes();
            } else if (tag == 26) {
                PlayerRecord value = new PlayerRecord();
                input.readMessage(value);
                if (this.players.isEmpty()) {
                    this.players = new ArrayList<PlayerRecord>();
                }
                this.players.add(value);
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPartyId) {
            output.writeInt64(1, this.partyId);
        }
        if (this.hasGameStateBytes) {
            output.writeBytes(2, this.gameStateBytes);
        }
        for (PlayerRecord element : this.players) {
            output.writeMessage(3, element);
        }
    }
}
