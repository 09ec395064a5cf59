// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class g2 {
    public static void b(g2 target, com.applovin.impl.f2 value, java.util.List values) {
    }
}
