package dortanex.tech.dsp.presentation.activities;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AdResponse;

/**
 * Sizes an ad's content once the screen is laid out: the ad's width and height (dp) times the
 * scale, made smaller where it would not fit the space the calc container has.
 */
final class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FullscreenAdActivity activity;
    private final ConstraintLayout calcContainer;
    private final AdResponse adResponse;
    private final float scale;
    private final ConstraintLayout contentContainer;

    ContentLayoutListener(FullscreenAdActivity activity, ConstraintLayout calcContainer, AdResponse adResponse,
                          float scale, ConstraintLayout contentContainer) {
        this.activity = activity;
        this.calcContainer = calcContainer;
        this.adResponse = adResponse;
        this.scale = scale;
        this.contentContainer = contentContainer;
    }

    @Override
    public void onGlobalLayout() {
        if (calcContainer.getWidth() == 0 || calcContainer.getHeight() == 0)
            return;
        calcContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        float fit = Math.min(scale, Math.min(calcContainer.getWidth() / (float) adResponse.width,
                calcContainer.getHeight() / (float) adResponse.height));
        activity.setViewWidth(contentContainer, adResponse.width, fit);
        activity.setViewHeight(contentContainer, adResponse.height, fit);
    }
}
