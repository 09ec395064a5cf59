package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.messages.game.parameter.ParameterMessage;

import java.util.List;

/**
 * Reads a table's named properties, and writes the nullable objects and lists of a binder call.
 */
public final class TableProperties {

    private TableProperties() {}

    /** The property of that name, or null. */
    public static ParameterMessage find(String name, List properties) {
        if (properties != null) {
            for (ParameterMessage property : (List<ParameterMessage>) properties) {
                if (name.equals(property.name)) {
                    return property;
                }
            }
        }
        return null;
    }

    /** The property's value as a Long, or null when the table has no such property. */
    public static Long getLong(String name, List properties) {
        ParameterMessage property = find(name, properties);
        if (property == null || property.value == null) {
            return null;
        }
        return property.value.hasLongValue ? property.value.longValue : (long) property.value.intValue;
    }

    /** The property's value as an Integer, or null when the table has no such property. */
    public static Integer getInt(String name, List properties) {
        Long value = getLong(name, properties);
        return value != null ? Integer.valueOf(value.intValue()) : null;
    }

    public static String getString(String name, List properties) {
        ParameterMessage property = find(name, properties);
        return property != null && property.value != null ? property.value.stringValue : null;
    }

    public static boolean getBoolean(String name, List properties) {
        ParameterMessage property = find(name, properties);
        return property != null && property.value != null && property.value.boolValue;
    }

    /** Writes 0 for null, else 1 and the object. */
    public static void writeTypedObject(Parcel parcel, Parcelable object, int flags) {
        if (object != null) {
            parcel.writeInt(1);
            object.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Writes -1 for null, else the size and each element as writeTypedObject does. */
    public static void writeTypedList(Parcel parcel, int flags, List list) {
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(list.size());
        for (Object element : list) {
            writeTypedObject(parcel, (Parcelable) element, flags);
        }
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** The smallest buy-in of a table: its stake, from the buy-in properties. */
    public static Long getMinBuyIn(List buyinProperties) {
        return getLong("stake", buyinProperties);
    }

    /** The value of the parameter of that name and type, or null. */
    public static com.renlano.messages.game.parameter.ParameterValueMessage findParameter(
            com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType type, String name, List parameters) {
        ParameterMessage parameter = find(name, parameters);
        return parameter != null && parameter.type == type ? parameter.value : null;
    }
}
