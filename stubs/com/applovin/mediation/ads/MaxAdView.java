// Plain stand-in for AppLovin MAX's ad view (an ad SDK, not rebuilt): an empty frame that loads
// nothing from outside and keeps its auto-refresh state.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public boolean autoRefresh = true;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
