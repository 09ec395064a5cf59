package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes and reads Parcelables the way AIDL does: a 1 or 0 marks whether an object follows.
 */
public final class ParcelUtils {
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
