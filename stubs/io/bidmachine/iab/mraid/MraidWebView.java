// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.iab.mraid;

public class MraidWebView extends android.webkit.WebView {
    public MraidWebView(android.content.Context context) {
        super(context);
    }
}
