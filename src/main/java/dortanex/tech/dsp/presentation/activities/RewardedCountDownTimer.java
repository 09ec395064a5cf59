/*
 * Drives the rewarded activity's progress bar from a pausable countdown. Each tick either ends
 * early, when the video has completed, or posts the remaining-time percentage to the UI thread.
 * Reaching the end sets 100 and notifies the activity.
 */
package dortanex.tech.dsp.presentation.activities;

import unnamed.PausableCountDownTimer;

public final class RewardedCountDownTimer extends PausableCountDownTimer {
    final RewardedAdActivity activity;

    public RewardedCountDownTimer(RewardedAdActivity rewardedAdActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = rewardedAdActivity;
    }

    private void updateProgress(long millisUntilfinished) {
        // The remaining share of the ad's duration: 3000 ms left of 10000 gives 30.
        float progress = ((float) (millisUntilfinished * 100)) / RewardedAdActivity.getAdResponse(activity).duration;
        activity.setProgress2((int) progress);
    }

    private void onTimerFinished() {
        activity.setProgress2(100);
        activity.onCountdownFinished();
    }

    @Override
    public void onTick(long millisUntilfinished) {
        // This early finish runs on the tick's thread rather than being posted to the UI thread,
        // and cancel stops further ticks.
        if (RewardedAdActivity.isVideoCompleted(activity)) {
            activity.setProgress2(100);
            cancel();
            activity.onCountdownFinished();
            return;
        }
        activity.runOnUiThread(() -> updateProgress(millisUntilfinished));
    }

    @Override
    public void onFinish() {
        activity.runOnUiThread(this::onTimerFinished);
    }

    @Override
    public void onCancel() {

    }
}
