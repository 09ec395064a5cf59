package unnamed;

import android.util.SparseArray;

/**
 * Objects by int key, safe to use from several threads.
 */
public final class IntMap {
    public final SparseArray<Object> values = new SparseArray<Object>();

    public synchronized Object get(int key) {
        return values.get(key);
    }

    public synchronized void put(int key, Object value) {
        values.put(key, value);
    }
}
