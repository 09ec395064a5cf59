// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class u4 {
    public static void a(u4 target, java.util.concurrent.Executor executor, u4.b listener) {
    }

    public static class b {
    }
}
