package unnamed;

import android.view.View;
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
}
