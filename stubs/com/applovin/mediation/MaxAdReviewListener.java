// Plain stand-in for AppLovin MAX (an AAR, not served as a jar): told an ad's review creative id;
// no ad is reviewed.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
