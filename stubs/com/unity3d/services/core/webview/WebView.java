// Plain stand-in for Unity Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.services.core.webview;

public class WebView {
    public static void b(WebView webView, String script, android.webkit.ValueCallback callback) {
    }
}
