// Plain stand-in for protobuf's LazyField.LazyEntry, renamed into the unnamed package (protobuf's is package-private): a map entry whose lazy value is read when asked for.
package unnamed;

import java.util.Map;

public final class EntryWrapper implements Map.Entry {
    public Map.Entry entry;

    public Object getKey() {
        return entry.getKey();
    }

    public Object getValue() {
        Object value = entry.getValue();
        return value == null ? null : ((LazyValue) value).get();
    }

    public Object setValue(Object value) {
        return entry.setValue(value);
    }
}
