// Plain stand-in for Google Mobile Ads (an AAR, not served as a jar): a rewarded ad's reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
