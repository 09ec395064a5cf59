package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IBKCard;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashSet;

/**
 * One Parcelable.Creator shared by several types, chosen by kind: 16 HumanMove, 17 IBKCard,
 * 22 IMessage, 23 IPresence, 24 IRosterEntry. Each reads the fields in the order the type's
 * writeToParcel writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 16: {
                HumanMove move = new HumanMove();
                ClassLoader loader = HumanMove.class.getClassLoader();
                move.timestamp = in.readLong();
                move.comment = in.readString();
                move.cards = in.readArrayList(loader);
                move.fromSeat = in.readInt();
                move.toSeat = in.readInt();
                move.pieces = in.readArrayList(loader);
                move.isCheck = in.readByte() != 0;
                move.isFinal = in.readByte() != 0;
                return move;
            }
            case 17: {
                int rank = in.readInt();
                int suit = in.readInt();
                return new IBKCard(new Card(suit, rank, 0));
            }
            case 22:
                return new IMessage(in);
            case 23: {
                IPresence presence = new IPresence();
                presence.from = in.readString();
                presence.status = in.readString();
                int availability = in.readInt();
                presence.availability = availability < 0 ? null : Availability.values()[availability];
                int mode = in.readInt();
                presence.mode = mode < 0 ? null : PresenceMode.values()[mode];
                presence.isOnline = in.readByte() != 0;
                presence.features = new HashSet(in.createStringArrayList());
                return presence;
            }
            case 24: {
                IRosterEntry entry = new IRosterEntry();
                entry.jid = in.readString();
                entry.numericId = in.readLong();
                entry.nickname = in.readString();
                entry.groups = in.createStringArrayList();
                int subscription = in.readInt();
                entry.subscription = subscription < 0 ? null : Subscription.values()[subscription];
                int askState = in.readInt();
                entry.askState = askState < 0 ? null : AskState.values()[askState];
                entry.isPending = in.readByte() != 0;
                entry.presence = in.readParcelable(IPresence.class.getClassLoader());
                entry.isBlocked = in.readByte() != 0;
                return entry;
            }
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new HumanMove[size];
            case 17:
                return new IBKCard[size];
            case 22:
                return new IMessage[size];
            case 23:
                return new IPresence[size];
            case 24:
                return new IRosterEntry[size];
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }
}
