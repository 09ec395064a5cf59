// Plain stand-in for AppLovin MAX's ad-view listener (an ad SDK, not served as a jar).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
