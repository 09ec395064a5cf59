package dortanex.tech.core;

import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.dsp.unfiled.RewardedAdListener;
import dortanex.tech.unfiled.AdException;

/**
 * Passes a rewarded placement's ad events on to the app's RewardedListener (the one set at the
 * time of the event), with the placement's payload. Failures carry code 1 and the reason.
 */
final class RewardedPlacementListener implements RewardedAdListener {
    private final SdkManager manager;
    private final AdPayload payload;

    RewardedPlacementListener(SdkManager manager, String placementId) {
        this.manager = manager;
        this.payload = new AdPayload(DortanexCore.REWARDED, placementId);
    }

    @Override
    public void onAdLoaded() {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedLoaded(payload);
    }

    @Override
    public void onAdLoadFailed(String reason, RequestInfo requestInfo) {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedLoadFail(payload, new AdException(1, reason));
    }

    @Override
    public void onAdShown() {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedShown(payload);
    }

    @Override
    public void onAdShowFailed(String reason) {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedShowFailed(payload, new AdException(1, reason));
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedClosed(payload);
    }

    @Override
    public void onVideoStarted() {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedVideoStarted(payload);
    }

    @Override
    public void onVideoCompleted() {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onRewardedVideoCompleted(payload);
    }

    @Override
    public void onUserRewarded() {
        RewardedListener listener = manager.getRewardedListener();
        if (listener != null)
            listener.onUserRewarded(payload);
    }
}
