// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class a1 {
    public static void b(a1 target, com.applovin.impl.w0 value, android.app.Activity activity) {
    }
}
