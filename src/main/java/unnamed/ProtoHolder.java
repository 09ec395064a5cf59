package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table as the server describes it: id, owner, seats taken and free, whether a game runs,
 * its settings and, for a table the user is at, his place and the timers.
 */
public final class ProtoHolder extends MessageMicro {
    public long id = 0;
    public int gameId = 0;
    public String name = "";
    public long ownerUserId = 0;
    public String ownerNick = "";
    public int capacity = 0;
    public int freeSlots = 0;
    public boolean playing = false;
    public GameParams gameParams = null;
    public List<SeatInfo> seats = Collections.emptyList();
    public int humanPlace = 0;
    public long quorumTimeLeft = 0;
    public boolean partyStarted = false;
    public boolean activationRequired = false;
    public long activationTimeout = 0;
    public int cachedSize = -1;

    public boolean hasId;
    public boolean hasGameId;
    public boolean hasName;
    public boolean hasOwnerUserId;
    public boolean hasOwnerNick;
    public boolean hasCapacity;
    public boolean hasFreeSlots;
    public boolean hasPlaying;
    public boolean hasGameParams;
    public boolean hasHumanPlace;
    public boolean hasQuorumTimeLeft;
    public boolean hasPartyStarted;
    public boolean hasActivationRequired;
    public boolean hasActivationTimeout;

    public ProtoHolder() {}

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
        if (this.hasId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, this.id);
        }
        if (this.hasGameId) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.gameId);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.name);
        }
        if (this.hasOwnerUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.ownerUserId);
        }
        if (this.hasOwnerNick) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.ownerNick);
        }
        if (this.hasCapacity) {
            size += CodedOutputStreamMicro.computeInt32Size(6, this.capacity);
        }
        if (this.hasFreeSlots) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.freeSlots);
        }
        if (this.hasPlaying) {
            size += CodedOutputStreamMicro.computeBoolSize(8, this.playing);
        }
        if (this.hasGameParams) {
            size += CodedOutputStreamMicro.computeMessageSize(9, this.gameParams);
        }
        for (SeatInfo element : this.seats) {
            size += CodedOutputStreamMicro.computeMessageSize(10, element);
        }
        if (this.hasHumanPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(11, this.humanPlace);
        }
        if (this.hasQuorumTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(12, this.quorumTimeLeft);
        }
        if (this.hasPartyStarted) {
            size += CodedOutputStreamMicro.computeBoolSize(13, this.partyStarted);
        }
        if (this.hasActivationRequired) {
            size += CodedOutputStreamMicro.computeBoolSize(14, this.activationRequired);
        }
        if (this.hasActivationTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(15, this.activationTimeout);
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
                this.hasId = true;
                this.id = input.readInt64();
            } else if (tag == 16) {
                this.hasGameId = true;
                this.gameId = input.readInt32();
            } else if (tag == 26) {
                this.hasName = true;
                this.name = input.readString();
            } else if (tag == 32) {
                this.hasOwnerUserId = true;
                this.ownerUserId = input.readInt64();
            } else if (tag == 42) {
                this.hasOwnerNick = true;
                this.ownerNick = input.readString();
            } else if (tag == 48) {
                this.hasCapacity = true;
                this.capacity = input.readInt32();
            } else if (tag == 56) {
                this.hasFreeSlots = true;
                this.freeSlots = input.readInt32();
            } else if (tag == 64) {
                this.hasPlaying = true;
                this.playing = input.readBool();
            } else if (tag == 74) {
                GameParams value = new GameParams();
                input.readMessage(value);
                this.hasGameParams = true;
                this.gameParams = value;
            } else if (tag == 82) {
                SeatInfo element = new SeatInfo();
                input.readMessage(element);
                if (this.seats.isEmpty()) {
                    this.seats = new ArrayList<SeatInfo>();
                }
                this.seats.add(element);
            } else if (tag == 88) {
                this.hasHumanPlace = true;
                this.humanPlace = input.readInt32();
            } else if (tag == 96) {
                this.hasQuorumTimeLeft = true;
                this.quorumTimeLeft = input.readInt64();
            } else if (tag == 104) {
                this.hasPartyStarted = true;
                this.partyStarted = input.readBool();
            } else if (tag == 112) {
                this.hasActivationRequired = true;
                this.activationRequired = input.readBool();
            } else if (tag == 120) {
                this.hasActivationTimeout = true;
                this.activationTimeout = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasId) {
            output.writeInt64(1, this.id);
        }
        if (this.hasGameId) {
            output.writeInt32(2, this.gameId);
        }
        if (this.hasName) {
            output.writeString(3, this.name);
        }
        if (this.hasOwnerUserId) {
            output.writeInt64(4, this.ownerUserId);
        }
        if (this.hasOwnerNick) {
            output.writeString(5, this.ownerNick);
        }
        if (this.hasCapacity) {
            output.writeInt32(6, this.capacity);
        }
        if (this.hasFreeSlots) {
            output.writeInt32(7, this.freeSlots);
        }
        if (this.hasPlaying) {
            output.writeBool(8, this.playing);
        }
        if (this.hasGameParams) {
            output.writeMessage(9, this.gameParams);
        }
        for (SeatInfo element : this.seats) {
            output.writeMessage(10, element);
        }
        if (this.hasHumanPlace) {
            output.writeInt32(11, this.humanPlace);
        }
        if (this.hasQuorumTimeLeft) {
            output.writeInt64(12, this.quorumTimeLeft);
        }
        if (this.hasPartyStarted) {
            output.writeBool(13, this.partyStarted);
        }
        if (this.hasActivationRequired) {
            output.writeBool(14, this.activationRequired);
        }
        if (this.hasActivationTimeout) {
            output.writeInt64(15, this.activationTimeout);
        }
    }
}
