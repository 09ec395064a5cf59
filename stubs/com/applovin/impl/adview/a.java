// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.adview;

public class a {
    public static void o(a adView, String first, String second) {
    }
}
