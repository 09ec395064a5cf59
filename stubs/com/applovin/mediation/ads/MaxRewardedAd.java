// Plain stand-in for AppLovin MAX's rewarded ad (an ad SDK, not served as a jar): it loads and shows
// nothing; a load is reported to the listener as loaded, and a show of a loaded ad as displayed and
// at once hidden (no reward), after which the ad is spent.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;

public final class MaxRewardedAd implements MaxAd {
    private static final HashMap<String, MaxRewardedAd> instances = new HashMap<>();

    public final String adUnitId;
    public final Activity activity;
    public MaxRewardedAdListener listener;
    public boolean ready;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null)
            listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready)
            return;
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }
}
