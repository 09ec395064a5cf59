/*
 * Preference edit that makes key the current key and adds it to the key set stored under setKey.
 * If key is already current, it acts only when the store's entry for it has a name other than
 * value, and it then clears that entry. Otherwise it also increments a stored counter.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class SetMembershipUpdater implements SingleArgFunction {
    public final RecordStore store;
    public final String key;
    public final String value;
    public final PrefKey setKey;

    public SetMembershipUpdater(RecordStore store, String key, String value, PrefKey setKey) {
        this.store = store;
        this.key = key;
        this.value = value;
        this.setKey = setKey;
    }

    @Override
    public final Object invoke(Object obj) {
        RecordStore store = this.store;
        String key = this.key;
        MutablePrefs prefs = (MutablePrefs) obj;
        store.getClass();
        PrefKey currentKey = RecordStore.CURRENT_KEY;
        if (((String) MediaSourceBase.getOrDefault(prefs, currentKey, "")).equals(key)) {
            PrefKey existing = store.keyFor(prefs, key);
            if (existing != null && !existing.name.equals(this.value)) {
                synchronized (store) {
                    store.clear(prefs, key);
                    // The stored set is copied before the key is added, so the collection read
                    // from prefs is not changed in place.
                    HashSet set = new HashSet((Collection) MediaSourceBase.getOrDefault(prefs, this.setKey, new HashSet()));
                    set.add(key);
                    prefs.put(this.setKey, set);
                }
            }
        } else {
            PrefKey countKey = RecordStore.COUNT_KEY;
            long count = ((Long) MediaSourceBase.getOrDefault(prefs, countKey, 0L)).longValue();
            // Example: a stored count of 29 gives 30, so the result of resetCount replaces it
            // before one is added, while a count of 12 is simply stored as 13.
            if (count + 1 == 30) count = store.resetCount(prefs);
            HashSet set = new HashSet((Collection) MediaSourceBase.getOrDefault(prefs, this.setKey, new HashSet()));
            set.add(key);
            prefs.put(this.setKey, set);
            prefs.put(countKey, Long.valueOf(count + 1));
            prefs.put(currentKey, key);
        }
        return null;
    }
}
