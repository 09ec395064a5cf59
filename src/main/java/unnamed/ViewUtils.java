package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import android.widget.TextView;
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

    /** Adds to views the view and each view under it whose tag equals the given one. */
    public static void collectViewsWithTag(View view, String tag, ArrayList views) {
        if (view == null)
            return;
        if (tag.equals(view.getTag()))
            views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collectViewsWithTag(group.getChildAt(i), tag, views);
        }
    }

    /** A null text shows as empty. */
    public static void setLabelText(TextView label, CharSequence text) {
        label.setText(text);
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
