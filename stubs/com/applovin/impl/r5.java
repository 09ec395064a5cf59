// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class r5 {
    public static void e(r5 target, com.applovin.impl.f5 value, com.applovin.impl.e5.a listener) {
    }
}
