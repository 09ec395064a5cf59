// Plain stand-in for BidMachine's MraidAdView listener, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;

public interface MraidAdViewListener {
    void onVisibilityChanged(MraidAdView view, boolean visible);
    void onAdReady(MraidAdView view);
    void onLoadFailed(MraidAdView view, AdError error);
    void onMessage(MraidAdView view, String message);
    void onExpired(MraidAdView view);
    void onPageLoaded(MraidAdView view, String url, android.webkit.WebView webView, boolean closeVisible);
    void onOpenBrowser(MraidAdView view, String url);
    void onOrientationChanged(MraidAdView view, OrientationProperties properties);
    boolean onExpand(MraidAdView view, MraidWebView webView, OrientationProperties properties, boolean closeVisible);
    void onResize(MraidAdView view, ResizeProperties properties);
    boolean onCloseRequested(MraidAdView view);
    void onShown(MraidAdView view);
    void onClose(MraidAdView view);
    void onShowFailed(MraidAdView view, AdError error);
    void onPlayVideo(MraidAdView view, String url);
    void onOpenUrl(MraidAdView view, String url);
    void onRenderFailed(MraidAdView view, AdError error);
}
