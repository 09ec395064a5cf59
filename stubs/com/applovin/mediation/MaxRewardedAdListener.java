// Plain stand-in for AppLovin MAX's rewarded-ad listener (an ad SDK, not served as a jar).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
