package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An event the server asks the client to show as a pending dialog, by kind: a friendship request
 * from userId/nick, an invitation from userId/nick to a table, a home-ads banner, the welcome after
 * registration, a double bonus card, an invitation from userId/nick to a tournament. lifetime is how
 * long (ms) the dialog may stay.
 */
public final class PendingEventMessage extends MessageMicro {
    public static final int FRIENDSHIP_REQUEST = 1;
    public static final int TABLE_INVITATION = 2;
    public static final int HOME_ADS_BANNER = 3;
    public static final int WELCOME = 4;
    public static final int DOUBLE_BONUS_CARD = 5;
    public static final int TOURNAMENT_INVITATION = 6;

    public int kind = 0;
    public long userId = 0;
    public String nick = "";
    public long tableId = 0;
    public String tableName = "";
    public HomeAdsBannerData banner = null;
    public CardInfo card = null;
    public long lifetime = 0;
    public TournamentInfoData tournament = null;
    public int cachedSize = -1;

    public boolean hasKind;
    public boolean hasUserId;
    public boolean hasNick;
    public boolean hasTableId;
    public boolean hasTableName;
    public boolean hasBanner;
    public boolean hasCard;
    public boolean hasLifetime;
    public boolean hasTournament;

    public PendingEventMessage() {}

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
        if (this.hasKind) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.kind);
        }
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.userId);
        }
        if (this.hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.nick);
        }
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.tableId);
        }
        if (this.hasTableName) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.tableName);
        }
        if (this.hasBanner) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.banner);
        }
        if (this.hasCard) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.card);
        }
        if (this.hasLifetime) {
            size += CodedOutputStreamMicro.computeInt64Size(8, this.lifetime);
        }
        if (this.hasTournament) {
            size += CodedOutputStreamMicro.computeMessageSize(9, this.tournament);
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
                this.hasKind = true;
                this.kind = input.readInt32();
            } else if (tag == 16) {
                this.hasUserId = true;
                this.userId = input.readInt64();
            } else if (tag == 26) {
                this.hasNick = true;
                this.nick = input.readString();
            } else if (tag == 32) {
                this.hasTableId = true;
                this.tableId = input.readInt64();
            } else if (tag == 42) {
                this.hasTableName = true;
                this.tableName = input.readString();
            } else if (tag == 50) {
                HomeAdsBannerData value = new HomeAdsBannerData();
                input.readMessage(value);
                this.hasBanner = true;
                this.banner = value;
            } else if (tag == 58) {
                CardInfo value = new CardInfo();
                input.readMessage(value);
                this.hasCard = true;
                this.card = value;
            } else if (tag == 64) {
                this.hasLifetime = true;
                this.lifetime = input.readInt64();
            } else if (tag == 74) {
                TournamentInfoData value = new TournamentInfoData();
                input.readMessage(value);
                this.hasTournament = true;
                this.tournament = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasKind) {
            output.writeInt32(1, this.kind);
        }
        if (this.hasUserId) {
            output.writeInt64(2, this.userId);
        }
        if (this.hasNick) {
            output.writeString(3, this.nick);
        }
        if (this.hasTableId) {
            output.writeInt64(4, this.tableId);
        }
        if (this.hasTableName) {
            output.writeString(5, this.tableName);
        }
        if (this.hasBanner) {
            output.writeMessage(6, this.banner);
        }
        if (this.hasCard) {
            output.writeMessage(7, this.card);
        }
        if (this.hasLifetime) {
            output.writeInt64(8, this.lifetime);
        }
        if (this.hasTournament) {
            output.writeMessage(9, this.tournament);
        }
    }
}
