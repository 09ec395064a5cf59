package dortanex.tech.dsp.presentation.activities;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.FullscreenClickListener;
import unnamed.PausableCountDownTimer;

/**
 * Shows the close button of an ad screen, and makes it close the screen, once the countdown ends.
 */
final class CloseCountDownTimer extends PausableCountDownTimer {
    private final FullscreenAdActivity activity;
    private final ConstraintLayout closeLayout;
    private final Button closeButton;

    CloseCountDownTimer(FullscreenAdActivity activity, long countDownInterval, long millisInFuture,
                        ConstraintLayout closeLayout, Button closeButton) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.closeLayout = closeLayout;
        this.closeButton = closeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        closeLayout.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new FullscreenClickListener(activity, 0));
    }

    @Override
    public void onCancel() {
    }
}
