package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Inflates the ad SDK's layouts.
 */
public final class LayoutSource {
    public View inflate(Activity activity, int layoutId) {
        return activity.getLayoutInflater().inflate(layoutId, null);
    }
}
