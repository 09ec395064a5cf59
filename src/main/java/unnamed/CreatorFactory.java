package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashSet;

/**
 * One Parcelable.Creator shared by several types, chosen by kind: 22 IMessage, 23 IPresence,
 * 24 IRosterEntry. Each reads the fields in the order the type's writeToParcel writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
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
