package unnamed;

import android.util.SparseArray;

/**
 * Objects by int key.
 */
public class IntMap extends SparseArray<Object> {
}
