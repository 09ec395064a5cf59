// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl adView, com.applovin.impl.mediation.ads.a.a_2 listener, com.applovin.impl.i ad) {
    }
}
