// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class g1 {
    public static void b(g1 target, com.applovin.impl.h1 value, Object callback) {
    }

    public static void a(g1 target, java.util.List values, Object callback) {
    }
}
