// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class y1 {
    public static void m(y1 target, com.applovin.impl.b value, com.applovin.impl.u4 callback) {
    }
}
