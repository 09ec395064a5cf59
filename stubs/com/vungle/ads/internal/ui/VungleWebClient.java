// Plain stand-in for Vungle (not served as a jar), named by WebClientTask; it does nothing.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class VungleWebClient {
    public static void a(VungleWebClient client, WebView view) {
    }

    public static void c(VungleWebClient client, WebView view) {
    }

    public static void d(VungleWebClient client, WebView view) {
    }
}
