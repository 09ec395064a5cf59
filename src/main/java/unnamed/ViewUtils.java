package unnamed;

import android.view.View;

/**
 * View helpers shared by the screens.
 */
public final class ViewUtils {
    /** Does nothing for a null view. */
    public static void setVisible(View view, boolean visible) {
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
