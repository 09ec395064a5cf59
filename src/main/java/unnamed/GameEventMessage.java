package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessage;

import java.io.IOException;

/**
 * An event of a table (a game event) or of the tables list (TABLE_LIST_ON_*).
 */
public final class GameEventMessage extends MessageMicro {
    public TableEventType type = null;
    public long tableId = 0;
    public int placeNumber = 0;
    public UserProfile user = null;
    public String nick = "";
    public long userId = 0;
    public ProtoHolder tableInfo = null;
    public long timeLeft = 0;
    public TimerType timerType = null;
    public long partyId = 0;
    public long buyIn = 0;
    public long minBuyIn = 0;
    public long maxBuyIn = 0;
    public ByteStringMicro moveData = ByteStringMicro.EMPTY;
    public ParameterMessage parameter = null;
    /** The players' results (party and game ends), field 16. */
    public java.util.List<PlayerResult> results = java.util.Collections.emptyList();
    /** The table's game state (a game started), field 17. */
    public TableSettings tableSettings = null;
    public boolean hasTableSettings;
    public int cachedSize = -1;

    public boolean hasType;
    public boolean hasTableId;
    public boolean hasPlaceNumber;
    public boolean hasUser;
    public boolean hasNick;
    public boolean hasUserId;
    public boolean hasTableInfo;
    public boolean hasTimeLeft;
    public boolean hasTimerType;
    public boolean hasPartyId;
    public boolean hasBuyIn;
    public boolean hasMinBuyIn;
    public boolean hasMaxBuyIn;
    public boolean hasMoveData;
    public boolean hasParameter;

    public GameEventMessage() {}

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
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.tableId);
        }
        if (this.hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.placeNumber);
        }
        if (this.hasUser) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.user);
        }
        if (this.hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.nick);
        }
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(6, this.userId);
        }
        if (this.hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.tableInfo);
        }
        if (this.hasTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(8, this.timeLeft);
        }
        if (this.hasTimerType) {
            size += CodedOutputStreamMicro.computeInt32Size(9, this.timerType.getNumber());
        }
        if (this.hasPartyId) {
            size += CodedOutputStreamMicro.computeInt64Size(10, this.partyId);
        }
        if (this.hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(11, this.buyIn);
        }
        if (this.hasMinBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(12, this.minBuyIn);
        }
        if (this.hasMaxBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(13, this.maxBuyIn);
        }
        if (this.hasMoveData) {
            size += CodedOutputStreamMicro.computeBytesSize(14, this.moveData);
        }
        if (this.hasParameter) {
            size += CodedOutputStreamMicro.computeMessageSize(15, this.parameter);
        }
        for (PlayerResult element : this.results) {
            size += CodedOutputStreamMicro.computeMessageSize(16, element);
        }
        if (this.hasTableSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(17, this.tableSettings);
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
                this.hasType = true;
                this.type = TableEventType.forNumber(input.readInt32());
            } else if (tag == 16) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 24) {
                this.hasPlaceNumber = true;
                this.placeNumber = input.readInt32();
            } else if (tag == 34) {
                UserProfile value = new UserProfile();
                input.readMessage(value);
                this.hasUser = true;
                this.user = value;
            } else if (tag == 42) {
                this.hasNick = true;
                this.nick = input.readString();
            } else if (tag == 48) {
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 58) {
                ProtoHolder value = new ProtoHolder();
                input.readMessage(value);
                this.hasTableInfo = true;
                this.tableInfo = value;
            } else if (tag == 64) {
                this.hasTimeLeft = true;
                this.timeLeft = input.readInt64();
            } else if (tag == 72) {
                this.hasTimerType = true;
                this.timerType = TimerType.forNumber(input.readInt32());
            } else if (tag == 80) {
                this.hasPartyId = true;
                this.partyId = input.readInt64();
            } else if (tag == 88) {
                this.hasBuyIn = true;
                this.buyIn = input.readInt64();
            } else if (tag == 96) {
                this.hasMinBuyIn = true;
                this.minBuyIn = input.readInt64();
            } else if (tag == 104) {
                this.hasMaxBuyIn = true;
                this.maxBuyIn = input.readInt64();
            } else if (tag == 114) {
                this.hasMoveData = true;
                this.moveData = input.readBytes();
            } else if (tag == 122) {
                ParameterMessage value = new ParameterMessage();
                input.readMessage(value);
                this.hasParameter = true;
                this.parameter = value;
            } else if (tag == 130) {
                PlayerResult value = new PlayerResult();
                input.readMessage(value);
                if (this.results.isEmpty()) {
                    this.results = new java.util.ArrayList<PlayerResult>();
                }
                this.results.add(value);
            } else if (tag == 138) {
                TableSettings value = new TableSettings();
                input.readMessage(value);
                this.hasTableSettings = true;
                this.tableSettings = value;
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
        if (this.hasTableId) {
            output.writeInt64(2, this.tableId);
        }
        if (this.hasPlaceNumber) {
            output.writeInt32(3, this.placeNumber);
        }
        if (this.hasUser) {
            output.writeMessage(4, this.user);
        }
        if (this.hasNick) {
            output.writeString(5, this.nick);
        }
        if (this.hasUserId) {
            output.writeInt64(6, this.userId);
        }
        if (this.hasTableInfo) {
            output.writeMessage(7, this.tableInfo);
        }
        if (this.hasTimeLeft) {
            output.writeInt64(8, this.timeLeft);
        }
        if (this.hasTimerType) {
            output.writeInt32(9, this.timerType.getNumber());
        }
        if (this.hasPartyId) {
            output.writeInt64(10, this.partyId);
        }
        if (this.hasBuyIn) {
            output.writeInt64(11, this.buyIn);
        }
        if (this.hasMinBuyIn) {
            output.writeInt64(12, this.minBuyIn);
        }
        if (this.hasMaxBuyIn) {
            output.writeInt64(13, this.maxBuyIn);
        }
        if (this.hasMoveData) {
            output.writeBytes(14, this.moveData);
        }
        if (this.hasParameter) {
            output.writeMessage(15, this.parameter);
        }
        for (PlayerResult element : this.results) {
            output.writeMessage(16, element);
        }
        if (this.hasTableSettings) {
            output.writeMessage(17, this.tableSettings);
        }
    }
}
