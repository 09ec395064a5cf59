// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class n8 {
    public static void g(n8 target, com.applovin.impl.sdk.network.e request, Object postbackListener) {
    }
}
