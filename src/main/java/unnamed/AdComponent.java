package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlano.client.android.app.base.R$string;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad manager's AppLovin placements (also called AdViewRegistry, MaxAdComponent and
 * AppLovinAdsManager): the banner of each activity, and the rewarded ad and the MREC that
 * MultiCallback.onSdkInitialized creates and loads once the SDK is up. The MREC is shown in one
 * container at a time.
 */
public class AdComponent {
    public final Map adViews = new HashMap();
    public final Context context;
    public AppLovinSdkConfiguration sdkConfiguration;
    public MaxRewardedAd rewardedAd;
    public MaxAdView mrecAdView;
    public ViewGroup container;

    public AdComponent(Context context) {
        this.context = context;
    }

    public MaxAdView getAdView(Activity activity) {
        synchronized (adViews) {
            return (MaxAdView) adViews.get(activity);
        }
    }

    /**
     * Puts the banner of the wrapper's activity into the wrapper and loads it. One banner view is
     * kept per activity; the activity's lifecycle starts, stops and destroys it.
     */
    public void showBanner(ViewGroup wrapper) {
        Activity activity = (Activity) wrapper.getContext();
        MaxAdView banner;
        synchronized (adViews) {
            banner = (MaxAdView) adViews.get(activity);
            if (banner == null) {
                banner = new MaxAdView(context.getString(R$string.applovin_banner_ad_unit_id), activity);
                adViews.put(activity, banner);
            }
        }
        if (banner.getParent() == null)
            wrapper.addView(banner);
        banner.loadAd();
    }

    /** Shows the rewarded ad if one is loaded; false if none is. */
    public boolean showVideo(Activity activity) {
        if (rewardedAd == null || !rewardedAd.isReady())
            return false;
        rewardedAd.showAd(activity);
        return true;
    }
}
