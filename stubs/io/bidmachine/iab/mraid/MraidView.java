// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.view.View;
import io.bidmachine.iab.view.CloseableLayout;
import unnamed.AdError;
import unnamed.CacheControl;
import unnamed.OrientationProperties;
import unnamed.ResizeProperties;

public class MraidView extends android.widget.FrameLayout {
    public boolean u;
    public boolean C;
    public Listener o;
    public Measurer p;
    public Controller j;
    public CacheControl q;
    public CloseableLayout k;

    public MraidView(Context context) {
        super(context);
    }

    public void f(boolean visible) {
    }

    public void j() {
    }

    public void setLoadingVisible(boolean visible) {
    }

    public void e(View view, boolean closeVisible) {
    }

    public Context l() {
        return null;
    }

    public void d(OrientationProperties properties) {
    }

    public void h() {
    }

    public interface Listener {
        void onLoadFailed(AdError error);
        void onMessage(String message);
        void onOpenBrowser(MraidView view, String url, Object clickCallback);
        void onPlayVideo(MraidView view, String url, Object clickCallback);
        void onOpenUrl(MraidView view, String url, Object clickCallback);
        void onResize(MraidView view, ResizeProperties properties);
        void onShown();
        void onShowFailed(AdError error);
        void onRenderFailed(AdError error);
    }

    public interface Measurer {
        void onError(AdError error);
        void registerWebView(android.webkit.WebView webView);
        void onAdClicked();
        void onAdShown();
    }

    public static class Controller {
        public boolean f() {
            return false;
        }
    }
}
