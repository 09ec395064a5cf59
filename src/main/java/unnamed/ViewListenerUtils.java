package unnamed;

import android.view.View;

/**
 * Listener helpers for views.
 */
public final class ViewListenerUtils {
    /** Does nothing for a null view. */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        if (view != null)
            view.setOnApplyWindowInsetsListener(listener);
    }
}
