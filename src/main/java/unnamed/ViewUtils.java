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

    /** A null text shows as empty. */
    public static void setLabelText(TextView label, CharSequence text) {
        label.setText(text);
    }
}
