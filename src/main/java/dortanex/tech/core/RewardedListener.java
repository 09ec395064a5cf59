/*
 * Callbacks for one rewarded ad's load, show, video, close and reward events; each one receives
 * the AdPayload, and the load and show failure callbacks also receive an AdException.
 */
package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

public interface RewardedListener {
    void onRewardedLoaded(AdPayload adPayload);

    void onRewardedLoadFail(AdPayload adPayload, AdException adException);

    void onRewardedShown(AdPayload adPayload);

    void onRewardedShowFailed(AdPayload adPayload, AdException adException);

    void onRewardedClosed(AdPayload adPayload);

    void onRewardedVideoStarted(AdPayload adPayload);

    void onRewardedVideoCompleted(AdPayload adPayload);

    void onUserRewarded(AdPayload adPayload);
}
