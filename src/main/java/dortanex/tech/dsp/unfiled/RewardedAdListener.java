package dortanex.tech.dsp.unfiled;

/**
 * Events of a rewarded ad: those of every fullscreen ad, the video's start and end, and the reward.
 */
public interface RewardedAdListener extends UnfiledFullscreenAdListener {
    void onVideoStarted();

    void onVideoCompleted();

    void onUserRewarded();
}
