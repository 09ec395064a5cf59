// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class v2 {
    public static void o(boolean flag, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
    }

    public static void N(boolean flag, Object nativeAdListener, Object nativeAdView, MaxAd ad) {
    }

    public static void f(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
    }

    public static void K(boolean flag, Object expirationListener, MaxAd expiredAd, MaxAd newAd) {
    }

    public static void g(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
    }

    public static void B(boolean flag, Object nativeAdListener, String adUnitId, MaxError error) {
    }

    public static void j(Object reviewListener, String creativeId, MaxAd ad) {
    }
}
