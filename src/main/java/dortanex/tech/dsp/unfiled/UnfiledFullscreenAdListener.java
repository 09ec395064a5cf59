package dortanex.tech.dsp.unfiled;

/**
 * Events of a fullscreen ad, called on the UI thread.
 */
public interface UnfiledFullscreenAdListener {
    void onAdLoaded();

    void onAdLoadFailed(String reason, RequestInfo requestInfo);

    void onAdShown();

    void onAdShowFailed(String reason);

    void onAdClicked();

    void onAdClosed();
}
