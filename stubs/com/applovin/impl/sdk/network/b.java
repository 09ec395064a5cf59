// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.sdk.network;

public class b {
    public static void e(b service, com.applovin.impl.sdk.network.d request, Object postbackListener) {
    }
}
