package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import android.widget.TextView;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import android.view.animation.AlphaAnimation;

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

    /** Shows or hides the android:id/progress view under root, if there is one. */
    public static void setProgressVisible(View root, boolean visible, boolean animate) {
        setVisibleAnimated(root.findViewById(android.R.id.progress), visible, animate);
    }

    /** Like setVisible, fading the view in or out when animate is set. */
    public static void setVisibleAnimated(View view, boolean visible, boolean animate) {
        if (view == null)
            return;
        if (animate && (view.getVisibility() == View.VISIBLE) != visible) {
            AlphaAnimation fade = visible ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
            fade.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
            view.startAnimation(fade);
        }
        setVisible(view, visible);
    }

    /** Inflates a layout with the parent's layout parameters, not attached. */
    public static View inflate(Context context, ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    /** The centre of a view in window coordinates. */
    public static int getCenterX(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getWidth() / 2;
    }

    public static int getCenterY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() / 2;
    }

    /** The drawable's padding into paddings; false when it has none. */
    public static boolean getDrawablePadding(Drawable drawable, Rect paddings) {
        return drawable.getPadding(paddings);
    }

    /** Shows a hint, or hides the view for a null or empty one. */
    public static void showHint(TextView view, CharSequence hint) {
        view.setText(hint);
        view.setVisibility(hint == null || hint.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /** Visible, or invisible (keeping its place). */
    public static void setVisibleOrHidden(View view, boolean visible) {
        if (view != null)
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The view takes the visibility where it has the other one; null does nothing. */
    public static void setVisibility(View view, int visibility, int otherVisibility) {
        if (view != null && view.getVisibility() == otherVisibility)
            view.setVisibility(visibility);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null)
            view.setText(text);
    }

    public static void setTextById(View root, int viewId, CharSequence text) {
        setText(root, viewId, text);
    }

    public static void setNumber(View root, int viewId, long number) {
        setText(root, viewId, TextHelper.GROUPING_FORMAT.format(number));
    }

    /** Shows the last row of a list. */
    public static void scrollToBottom(ListView list) {
        if (list.getCount() > 0)
            list.setSelection(list.getCount() - 1);
    }

    /** Sets the click listener of a child view, if there is one. */
    public static void setClickListener(View root, int viewId, View.OnClickListener listener) {
        View view = root.findViewById(viewId);
        if (view != null)
            view.setOnClickListener(listener);
    }

    /** The views of a type in a view tree. */
    public static List findViewsOfType(View root, Class type) {
        ArrayList found = new ArrayList();
        collect(root, type, null, found);
        return found;
    }

    /** The views of a view tree that have the tag. */
    public static void findViewsWithTag(View root, String tag, ArrayList found) {
        collect(root, null, tag, found);
    }

    private static void collect(View view, Class type, String tag, ArrayList found) {
        if ((type != null && type.isInstance(view)) || (tag != null && tag.equals(view.getTag())))
            found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), type, tag, found);
        }
    }

    /** Shows a popup over the anchor, on the side the gravities give. */
    public static void showPopupAt(PopupWindow popup, View anchor, int xGravity, int yGravity) {
        popup.showAtLocation(anchor, xGravity | yGravity, 0, 0);
    }

    /**
     * A dialog over a screen keeps the screen's system bars as they are: the dialog's window takes
     * the activity window's system UI flags.
     */
    public static void applyToDialog(android.app.Activity activity, android.app.DialogFragment fragment) {
        android.app.Dialog dialog = fragment.getDialog();
        if (dialog == null || dialog.getWindow() == null)
            return;
        dialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
    }
}
