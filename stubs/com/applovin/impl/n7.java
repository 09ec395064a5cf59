// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class n7 {
    public static void b(com.applovin.impl.sdk.l sdk, String value, com.applovin.impl.sdk.ad.b ad) {
    }
}
