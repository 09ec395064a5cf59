// Plain stand-in for AppLovin's Google adapter (an AAR, not served as a jar): the step that passes a
// rewarded ad's reward on; no Google ad is ever shown, so it does nothing.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter adapter, String adUnitId, RewardItem reward) {
    }
}
