package dortanex.tech.dsp.domain.usecases;

import android.app.Activity;

import unnamed.LayoutSource;
import unnamed.ResultCallback;

/**
 * Inflates an ad's layout on the UI thread and hands the view to the callback there.
 */
public final class ViewInflater {
    public void inflate(Activity activity, int layoutId, ResultCallback callback, LayoutSource source) {
        activity.runOnUiThread(() -> callback.onResult(source.inflate(activity, layoutId)));
    }
}
