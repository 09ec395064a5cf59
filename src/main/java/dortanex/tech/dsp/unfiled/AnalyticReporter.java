package dortanex.tech.dsp.unfiled;

/**
 * Receives an ad's analytics events, each with the tracking info of the ad.
 */
public interface AnalyticReporter {
    void onTrackLoadStart(String trackingInfo);

    void onTrackAdLoaded(String trackingInfo);

    void onTrackAdLoadFailed(String trackingInfo, String reason);

    void onTrackAdShown(String trackingInfo);

    void onTrackAdClicked(String trackingInfo);
}
