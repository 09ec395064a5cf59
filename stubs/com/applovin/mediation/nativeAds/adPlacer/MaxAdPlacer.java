// Plain stand-in for AppLovin MAX's native ad placer (an AAR, not served as a jar): its obfuscated
// step a merged class runs; nothing places native ads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
