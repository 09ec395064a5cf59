package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View helpers shared by the screens.
 */
public final class ViewUtils {
    /** Does nothing for a null view. */
    public static void setVisible(View view, boolean visible) {
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the text of the TextView with this id under root; does nothing if there is none. */
    public static void setText(View root, int id, CharSequence text) {
        View view = root.findViewById(id);
        if (view instanceof TextView)
            ((TextView) view).setText(text);
    }

    /** The view with this id under root, listened to by listener; null if there is none. */
    public static View findViewAndSetListener(View root, int id, View.OnClickListener listener) {
        View view = root.findViewById(id);
        if (view != null)
            view.setOnClickListener(listener);
        return view;
    }
}
