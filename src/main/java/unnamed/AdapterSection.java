package unnamed;

import android.widget.ListAdapter;

/**
 * One part of a ConcatAdapter: its adapter, shown while visible.
 */
public final class AdapterSection {
    public ListAdapter adapter;
    public boolean visible = true;
}
