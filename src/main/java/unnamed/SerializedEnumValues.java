/*
 * Serialization proxy that writes only the enum class. On deserialization, readResolve rebuilds
 * the entries from the class's current constants, in declaration order.
 */
package unnamed;

import java.io.Serializable;

/**
 * Used to serialize enum values.
 */
public final class SerializedEnumValues implements Serializable {
    public SerializedEnumValues(Enum[] enumValues) {
        elementClazz = enumValues.getClass().getComponentType();
    }

    private Object readResolve() {
        Object result = elementClazz.getEnumConstants();
        return kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) result);
    }

    public final Class elementClazz;

    private static final long serialVersionUID = 0;
}
