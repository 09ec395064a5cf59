package unnamed;

import android.view.View;

/**
 * Hears a click on a view inside a list row, with the row's item.
 */
public interface ItemViewClickListener {
    void onItemViewClick(View view, ListItem item);
}
