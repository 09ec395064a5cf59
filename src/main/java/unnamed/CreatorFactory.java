package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IBKCard;

import java.util.ArrayList;

/**
 * The Parcelable.Creator of several classes by kind: 16 HumanMove, 17 IBKCard (each reads what
 * its writeToParcel wrote, in the same order).
 */
public class CreatorFactory implements Parcelable.Creator {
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
            default:
                throw new IllegalStateException("no creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new HumanMove[size];
            case 17:
                return new IBKCard[size];
            default:
                return new Object[size];
        }
    }
}
