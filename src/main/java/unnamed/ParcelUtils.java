package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.renlano.client.android.services.gameservice.entities.IBKCard;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parcel and bundle helpers: Parcelables written and read the way AIDL does (a 1 or 0 marks
 * whether an object follows), cards in bundles (the list "KEY_CARDS_LIST" of IBKCard) and the
 * small readers of the places XML.
 */
public final class ParcelUtils {
    /** The version of the places XML this reader knows. */
    public static final int version = 1;

    /** Puts cards (Card or IBKCard items) as the bundle's card list; null puts nothing. */
    public static void putCards(List cards, Bundle bundle) {
        if (cards == null) {
            return;
        }
        ArrayList<IBKCard> list = new ArrayList<IBKCard>(cards.size());
        for (Object card : cards) {
            list.add(card instanceof IBKCard ? (IBKCard) card : new IBKCard((Card) card));
        }
        bundle.putParcelableArrayList("KEY_CARDS_LIST", list);
    }

    /** The bundle's cards, or null when it has none. */
    public static ArrayList<Card> readCards(Bundle bundle) {
        ArrayList<IBKCard> list = bundle.getParcelableArrayList("KEY_CARDS_LIST");
        if (list == null) {
            return null;
        }
        ArrayList<Card> cards = new ArrayList<Card>(list.size());
        for (IBKCard card : list) {
            cards.add(card.card);
        }
        return cards;
    }

    /** An int attribute of the current tag; 0 when it is missing. */
    public static int readIntAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value != null ? Integer.parseInt(value.trim()) : 0;
    }

    /** Skips the current start tag with all it holds. */
    public static void skipTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    return;
            }
        }
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value, 0);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /** A null list is written as -1, then each element as a typed object. */
    public static void writeTypedList(Parcel parcel, List list) {
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(list.size());
        for (Object value : list)
            writeTypedObject(parcel, (Parcelable) value, 0);
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
