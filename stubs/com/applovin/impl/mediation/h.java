// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl.mediation;

public class h {
    public static void r(h target, String value, Runnable next) {
    }

    public static void q(h target, com.applovin.impl.a3 value, Runnable next) {
    }
}
