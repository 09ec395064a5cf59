// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void d(b listener, com.applovin.impl.e3 ad, MaxAd maxAd) {
        }

        public static void b(b listener, String adUnitId, MaxError error) {
        }
    }
}
