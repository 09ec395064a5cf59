package unnamed;

import android.app.Activity;

/**
 * A callback bound to an activity; kind tells which.
 */
public final class ActivityCallback {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
