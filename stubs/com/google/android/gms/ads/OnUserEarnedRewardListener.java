// Plain stand-in for Google Mobile Ads (an AAR, not served as a jar): told that the user earned a
// rewarded ad's reward; no ad is ever shown.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
