package unnamed;

import android.view.View;

import dortanex.tech.dsp.presentation.activities.FullscreenAdActivity;

/**
 * Clicks on a fullscreen ad screen: kind 0 the close button, kind 1 the informer text (opens the
 * publisher's site).
 */
public final class FullscreenClickListener implements View.OnClickListener {
    public final FullscreenAdActivity activity;
    public final int kind;

    public FullscreenClickListener(FullscreenAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0)
            FullscreenAdActivity.onCloseClickedStatic(activity, v);
        else
            FullscreenAdActivity.onPublisherClickedStatic(activity, v);
    }
}
