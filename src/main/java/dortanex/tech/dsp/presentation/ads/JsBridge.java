package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.greenrobot.eventbus.EventBus;

import dortanex.tech.dsp.presentation.activities.AdEntry;
import dortanex.tech.dsp.presentation.activities.VideoCompletedEvent;

import unnamed.AdResponse;

/**
 * The "DortanexSDK" object of the video player page (assets/player.html): the page asks it for
 * the video and reports the player's events, which become the rewarded ad's events. The page calls
 * from its own thread; events are posted on the UI thread, on the given bus or the default one
 * when none is given.
 */
public final class JsBridge {
    private final RewardedAd ad;
    private final Activity activity;
    private final EventBus bus;

    JsBridge(RewardedAd ad, Activity activity, EventBus bus) {
        this.ad = ad;
        this.activity = activity;
        this.bus = bus != null ? bus : EventBus.getDefault();
    }

    @JavascriptInterface
    public String getVideoUrl() {
        AdResponse response = ad.getAdResponse();
        return response != null ? response.videoUrl : null;
    }

    @JavascriptInterface
    public void onVideoStarted() {
        ad.onVideoStarted();
    }

    @JavascriptInterface
    public void onVideoCompleted() {
        ad.onVideoCompleted();
        activity.runOnUiThread(() -> bus.post(new VideoCompletedEvent(ad.uuid)));
    }

    @JavascriptInterface
    public void onUserRewarded() {
        ad.onUserRewarded();
    }

    /** A tap on the video: tracked as the ad's click. */
    @JavascriptInterface
    public void onClick() {
        AdResponse response = ad.getAdResponse();
        if (response != null)
            activity.runOnUiThread(() -> bus.post(new AdEntry(ad.uuid, response)));
    }
}
