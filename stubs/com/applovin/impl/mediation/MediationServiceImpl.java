// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static class b {
        public static void a(b listener, MaxAd ad) {
        }
    }
}
