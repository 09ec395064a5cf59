package unnamed;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * A panel showing a list: active (its view activated) while it has the user's attention, its
 * rows shown again when what they show changed.
 */
public class ListPanel {
    /** The rows of the panel's list. */
    public static final class Rows {
        public final BaseAdapter adapter;

        public Rows(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        public void refresh() {
            adapter.notifyDataSetChanged();
        }
    }

    public final View view;
    public final Rows list;

    public ListPanel(View view, Rows list) {
        this.view = view;
        this.list = list;
    }

    public void setActive(boolean active) {
        view.setActivated(active);
    }
}
