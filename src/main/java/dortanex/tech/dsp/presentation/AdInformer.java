package dortanex.tech.dsp.presentation;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The "Ad by ..." informer of a fullscreen ad: its text is hidden until the informer button shows
 * it.
 */
public final class AdInformer {
    public final TextView text;
    public final Activity activity;
    public boolean shown;

    public AdInformer(TextView text, Activity activity, boolean shown) {
        this.text = text;
        this.activity = activity;
        this.shown = shown;
    }

    public void show() {
        shown = true;
        text.setVisibility(View.VISIBLE);
    }
}
