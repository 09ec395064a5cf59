package unnamed;

import android.content.Context;

import com.renlano.client.android.app.utils.ResourcesLists;

import com.renlano.client.android.fragments.ListDialogFragment;

import java.util.HashMap;

/**
 * The drawables of the smiles by name (kind 0, the one in use), for SmileSpan. Kind 9: the
 * listener of a contact's menu, which hands the picked action to the ChatPresenter.
 */
public class SmileCatalog implements ListDialogFragment.Listener {
    public final Context context;
    public final int kind;
    public final HashMap<String, Integer> resourceIds = new HashMap<String, Integer>();
    public Object target;
    public Object value;

    public SmileCatalog(int kind, Object target, Object value) {
        this.context = null;
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onListItemClick(Object item) {
        ((ChatPresenter) target).onAction((ContactEntry) value, ((MenuListItem) item).action);
    }

    public SmileCatalog(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        int[] ids = ResourcesLists.getResourceIds("SMILES");
        for (int i = 0; i < Smileys.ENTRIES.length; i++) {
            resourceIds.put(((String[]) Smileys.ENTRIES[i])[0], ids[i]);
        }
    }
}
