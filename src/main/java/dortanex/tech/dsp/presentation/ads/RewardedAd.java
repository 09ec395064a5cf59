/*
 * Loads a rewarded video ad and hands its display to RewardedAdActivity, which is started with an
 * Intent carrying this instance's random id. fetchAd clears earlier state, re-subscribes to the
 * default EventBus, reads the bundled player template and queues the HTTP request.
 * processAdResponse then either stores the response and loads the main and companion WebViews on
 * the UI thread, or reports a load failure. Events posted by the activity are matched by id and
 * drive close handling, click and view tracking and the shown callbacks. Video start, completion
 * and reward signals reach the listener, cast to RewardedAdListener, on the UI thread.
 */
package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

import dortanex.tech.dsp.R;
import dortanex.tech.dsp.presentation.activities.AdClosedEvent;
import dortanex.tech.dsp.presentation.activities.AdCreatedEvent;
import dortanex.tech.dsp.presentation.activities.AdDisplayEvent;
import dortanex.tech.dsp.presentation.activities.AdEntry;
import dortanex.tech.dsp.presentation.activities.CompanionClickEvent;
import dortanex.tech.dsp.presentation.activities.CompanionViewEvent;
import dortanex.tech.dsp.presentation.activities.RewardedAdActivity;
import dortanex.tech.dsp.unfiled.AdConfig;
import dortanex.tech.dsp.unfiled.RewardedAdListener;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AdResponse;
import unnamed.AdError;

public class RewardedAd extends AbstractAd {

    /**
     * Every instance subscribes to the same default bus, so each handler compares an event's adId
     * with this value, which is also sent as the "ID" extra, to ignore events meant for other ads.
     */
    final String uuid = UUID.randomUUID().toString();
    private JsBridge jsInterface;
    private String template;
    AdResponse adResponse;

    public RewardedAd(AdConfig adConfig, Activity activity) {
        super(adConfig, activity);
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // EventBus throws if a subscriber registers twice, so the check and the register call are
        // kept together.
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (!registered)
            EventBus.getDefault().register(this);
    }

    @Override
    public void destroy() {
        // Not terminal: fetchAd calls this and then registers again.
        setAdResponse(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showAd(Activity activity) {
        if (canShowAd()) {
            Intent intent = new Intent(activity, RewardedAdActivity.class);
            intent.putExtra("ID", uuid);
            activity.startActivity(intent);
        }
    }

    @Override
    public void fetchAd(Activity activity) {
        // Drops any previous response and subscription before re-registering, so the new fetch
        // starts empty but still receives its events.
        destroy();
        registerOnEventBus();
        Request adRequest = createRequest(activity, createAdRequest(activity));
        // The template is read synchronously here, before the request is queued, so it is in place
        // when the asynchronous response is processed.
        prepareTemplate(activity);
        getHttpClient().newCall(adRequest).enqueue(new AdRequestCallback(this, activity));
    }

    private void registerOnEventBus() {
        EventBus eventBus = EventBus.getDefault();
        synchronized (eventBus) {
            if (!eventBus.isRegistered(this))
                eventBus.register(this);
        }
    }

    @Override
    public void processAdResponse(Activity activity, AdResponse adResponse) {
        if(adResponse == null) {
            onTrackAdLoadFailed(null, "Error receiving a response. adResponse == null");
            onAdLoadFailed("Error receiving a response.");
        }
        else if(adResponse.isValid(getAdType())) { //Ad found, load adMarkup
            setRequestInfo(adResponse);
            setAdResponse(adResponse);
            WebView webView = getView().findViewById(R.id.webview);
            activity.runOnUiThread(() -> loadMainPage(webView));
            // Both checks are needed because getTemplate reads companion.markup directly.
            if(adResponse.companion != null && adResponse.companion.markup != null) {
                WebView companionView = getView().findViewById(R.id.companion);
                activity.runOnUiThread(() -> loadCompanionPage(companionView, adResponse));
            }
        } else { //An error occurred fetching ad, check response for an error message
            setRequestInfo(adResponse);
            AdError adError = adResponse.error;
            if(adError != null) {
                onAdLoadFailed(adError.message);
                onTrackAdLoadFailed(adResponse.trackingInfo, adError.message);
            }
            else if(getAdType() != adResponse.adType) {
                onAdLoadFailed("Incorrect unitID! UnitID is setup for different ad type.");
                onTrackAdLoadFailed(adResponse.trackingInfo, "Incorrect unitID! UnitID is setup for different ad type.");
            }
            else {
                onAdLoadFailed("Error receiving a response.");
                onTrackAdLoadFailed(adResponse.trackingInfo, "Error receiving a response.");
            }
        }
    }

    /**
     * Returns null only for a null response; otherwise the caller must ensure companion is
     * non-null.
     */
    public String getTemplate(@Nullable AdResponse adResponse) {
        if(adResponse == null)
            return null;
        return super.getTemplate(adResponse, adResponse.companion.markup);
    }

    private void loadMainPage(WebView webView) {
        installWebView(webView);
        // Loads the cached player template rather than the ad markup; the base URL gives the page
        // an https origin.
        webView.loadDataWithBaseURL("https://ads.example/ad", template, "text/html", null, null);
    }

    private void loadCompanionPage(WebView webView, AdResponse adResponse) {
        installCompanionWebView(webView);
        String companionPageMarkup = getTemplate(adResponse);
        webView.loadDataWithBaseURL("https://ads.example/ad", companionPageMarkup, "text/html", null, null);
    }

    public void prepareTemplate(Activity activity) {
        setTemplate(activity);
        // The JS bridge is created only when the template loaded, so a failed read leaves
        // jsInterface unchanged.
        if(template == null) {
            onTrackAdLoadFailed(null, "Failed to load video player template.");
            onAdLoadFailed("Failed to load video player template.");
        }
        else
            jsInterface = new JsBridge(this, activity, null);
    }

    private void setTemplate(Activity activity) {
        // Cached for the life of the instance, so the asset is read at most once across repeated
        // fetches.
        if(template == null) {
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("player.html")))) {
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine strips line terminators, so lines "<a>" and "<b>" become "<a><b>" with
                // no newline. An IOException leaves template null, which prepareTemplate reports.
                while ((line = bufferedReader.readLine()) != null)
                    stringBuilder.append(line);
                template = stringBuilder.toString();
            } catch (IOException ignore) {}
        }
    }

    @Override
    public void installWebView(WebView webView) {
        super.installWebView(webView);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/73.0.3683.86 Safari/537.36");
        webView.setWebChromeClient(new AdWebChromeClient(null));
        // Exposes the bridge to page scripts as the global DortanexSDK.
        webView.addJavascriptInterface(jsInterface, "DortanexSDK");
    }

    /**
     * The companion view gets only the base setup, without the user agent, chrome client or JS
     * bridge.
     */
    public void installCompanionWebView(WebView webView) {
        super.installWebView(webView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rewarded_ad;
    }

    @Override
    public int getAdType() {
        // Compared with adResponse.adType and passed to isValid when a response is checked.
        return 3;
    }

    @Override
    public void onAdClosed() {
        // Clears the response and subscription before the superclass callback, so no later event
        // for this id is handled.
        setAdResponse(null);
        EventBus.getDefault().unregister(this);
        super.onAdClosed();
    }

    @Subscribe
    public void onCloseEvent(AdClosedEvent event) {
        if(event.adId.equals(uuid))
            onAdClosed();
    }

    @Subscribe
    public void onTrackClickEvent(AdEntry adEntry) {
        // Order: the named click is tracked first, then the tracking info, then the listener is
        // told.
        if(adEntry.adId.equals(uuid)) {
            trackClick(adEntry.adName);
            onTrackAdClicked(adEntry.adPayload.trackingInfo);
            onAdClicked();
        }
    }

    @Subscribe
    public void onTrackCompanionClickEvent(CompanionClickEvent companionClickEvent) {
        if(companionClickEvent.adId.equals(uuid))
            trackClick(companionClickEvent.trackingUrls);
    }

    @Subscribe
    public void onTrackCompanionViewEvent(CompanionViewEvent companionViewEvent) {
        if(companionViewEvent.adId.equals(uuid))
            trackView(companionViewEvent.trackingUrls);
    }

    @Subscribe
    public void onCreatedEvent(AdCreatedEvent adCreatedEvent) {
        if(adCreatedEvent.adId.equals(uuid)) {
            // Requires adResponse to still be set; a load failure clears it. The event carries the
            // response and view to the activity, and impression trackers fire afterwards.
            EventBus.getDefault().post(new AdDisplayEvent(uuid, getAdConfig(), adResponse, getView()));
            trackView(adResponse.impressionTrackers);
            onTrackAdShown(adResponse.trackingInfo);
            onAdShown();
        }
    }

    @Override
    public void onAdLoadFailed(String message) {
        // Clearing the response first means a failed load leaves nothing behind for onCreatedEvent
        // to display.
        setAdResponse(null);
        super.onAdLoadFailed(message);
    }

    @Override
    public void onAdShowFailed(String message) {
        setAdResponse(null);
        super.onAdShowFailed(message);
    }

    public void setAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    public void onVideoStarted() {
        // The listener is checked here but read again on the UI thread, and the cast assumes it is
        // a RewardedAdListener.
        if(getListener() != null)
            getActivity().runOnUiThread(() -> notifyVideoStarted());
    }

    private void notifyVideoStarted() {
        ((RewardedAdListener)getListener()).onVideoStarted();
    }

    public void onVideoCompleted() {
        // Same pattern as onVideoStarted: the null check runs on the calling thread and the
        // callback on the UI thread.
        if(getListener() != null)
            getActivity().runOnUiThread(() -> notifyVideoCompleted());
    }

    private void notifyVideoCompleted() {
        ((RewardedAdListener)getListener()).onVideoCompleted();
    }

    public void onUserRewarded() {
        // Delivered on the UI thread like the other video callbacks, so listeners may update views
        // directly.
        if(getListener() != null)
            getActivity().runOnUiThread(() -> notifyUserRewarded());
    }

    private void notifyUserRewarded() {
        ((RewardedAdListener)getListener()).onUserRewarded();
    }
}
