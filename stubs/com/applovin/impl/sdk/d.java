// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.sdk;

public class d {
    public static void a(d target, com.applovin.impl.sdk.ad.b ad, d.b listener) {
    }

    public static class b {
    }
}
