package unnamed;

import android.app.Activity;

/**
 * Opens a deep link for the activity that received it; the activity is finished when the link
 * is handled.
 */
public class DeepLinkHandler {
    public final Activity activity;

    public DeepLinkHandler(Activity activity) {
        this.activity = activity;
    }
}
