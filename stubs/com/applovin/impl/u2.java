// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class u2 {
    public interface a {
        void a(com.applovin.impl.l2 item, com.applovin.impl.t2 state);
    }
}
