// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class h4 {
    public static void d(h4 target, String value, Runnable next) {
    }

    public static void a(h4 target, android.view.View view, java.util.List values) {
    }
}
