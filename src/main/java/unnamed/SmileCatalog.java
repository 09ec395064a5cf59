package unnamed;

import android.content.Context;

import com.renlano.client.android.app.utils.ResourcesLists;

import java.util.HashMap;

/**
 * The drawables of the smiles by name (kind 0, the one in use), for SmileSpan.
 */
public class SmileCatalog {
    public final Context context;
    public final int kind;
    public final HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();

    public SmileCatalog(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        int[] ids = ResourcesLists.getResourceIds("SMILES");
        for (int i = 0; i < Smileys.ENTRIES.length; i++) {
            resourceIds.put(((String[]) Smileys.ENTRIES[i])[0], ids[i]);
        }
    }
}
