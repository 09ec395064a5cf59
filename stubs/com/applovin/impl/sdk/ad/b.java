// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object s(b recognizer, android.view.MotionEvent event, com.applovin.impl.j5 queue) {
        return null;
    }
}
