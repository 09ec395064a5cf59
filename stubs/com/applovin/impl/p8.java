// Plain stand-in for the AppLovin MAX SDK internals (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.applovin.impl;

public class p8 {
    public static void b(android.webkit.WebView webView, String script, com.applovin.impl.u4 callback) {
    }
}
