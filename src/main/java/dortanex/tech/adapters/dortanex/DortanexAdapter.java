/*
 * Bridges a mediation framework's adapter interface to the interstitial and rewarded ad classes.
 * initialize stores the publisher id from the server parameters. Each load then builds an AdConfig
 * from that id, the unit id and the server URLs, creates a fresh ad object, and wires analytics,
 * consent and a listener wrapper into it before loading. Show calls reuse the ad object kept from
 * the last load, and destroy calls drop it, so initialize must succeed before any load and a load
 * must come before a show. Static helpers turn error text and request info into AdException values
 * and build fixed mediation info.
 */
package dortanex.tech.adapters.dortanex;

import android.app.Activity;

import java.util.HashMap;

import dortanex.tech.dsp.presentation.ads.InterstitialAd;
import dortanex.tech.dsp.presentation.ads.RewardedAd;
import dortanex.tech.dsp.unfiled.AdConfig;
import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.AdapterInitializationListener;
import dortanex.tech.unfiled.AdapterInitializationParameters;
import dortanex.tech.unfiled.AdapterParameters;
import dortanex.tech.unfiled.AnalyticTracker;
import dortanex.tech.unfiled.InterstitialAdapterListener;
import dortanex.tech.unfiled.MediationInfo;
import dortanex.tech.unfiled.RewardedAdapterListener;
import dortanex.tech.unfiled.UnfiledMediationAdapter;

public class DortanexAdapter implements UnfiledMediationAdapter {

    /**
     * Set by setAnalyticTracker; each load wraps whatever value it holds at that moment, so a
     * tracker set after a load is not seen by that ad.
     */
    private AnalyticTracker analyticTracker;
    /**
     * Holds the ad from the most recent loadInterstitial; it is replaced on each load that passes
     * the guard and cleared by destroyInterstitial.
     */
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;

    /**
     * Set only by a successful initialize; null means not initialized, which both isInitialized
     * and the load guards rely on.
     */
    private String publisherId;

    /**
     * getSdkVersion and getAdapterVersion both report the same build constant.
     */
    @Override
    public String getSdkVersion() {
        return BuildConfig.BUILD_VERSION;
    }

    @Override
    public String getAdapterVersion() {
        return BuildConfig.BUILD_VERSION;
    }

    @Override
    public boolean isInitialized() {
        return publisherId != null;
    }

    @Override
    public void initialize(
            Activity activity,
            AdapterInitializationParameters parameters,
            AdapterInitializationListener listener) {

        // The value is cast directly, so a non-String value under "app_id" throws
        // ClassCastException here instead of reaching the failure callback.
        String publisherId = (String) parameters.getServerParameters().get("app_id");
        // A missing or empty id reports failure with code 7 and leaves any previously stored id
        // untouched, so an earlier successful initialize stays in effect.
        if (publisherId == null || publisherId.isEmpty()) {
            listener.onInitializationFailed(new AdException(7));
            return;
        }

        this.publisherId = publisherId;
        listener.onInitializationFinished();
    }

    @Override
    public void loadInterstitial(
            Activity activity,
            AdapterParameters parameters,
            InterstitialAdapterListener listener) {

        String unitId = parameters.getAdUnitId();
        // Fails the load with code 6 before any ad is created when the unit id is missing or no
        // publisher id was stored; the previous interstitialAd is kept in that case.
        if (unitId == null || unitId.isEmpty() || publisherId == null || publisherId.isEmpty()) {
            listener.onAdLoadFailed(new AdException(6));
            return;
        }

        // Either URL may be absent from the server parameters, in which case null goes into
        // AdConfig.
        String publisherUrl = (String) parameters.getServerParameters().get("PUBLISHER_URL");
        String cabinetUrl = (String) parameters.getServerParameters().get("CABINET");
        String platform = getPlatformName(parameters);

        AdConfig adConfig =
                new AdConfig(publisherId, unitId, publisherUrl, cabinetUrl, platform);

        // Reporter, consent and listener are all set before loadAd, so callbacks raised during
        // loading already reach the wrapped caller listener.
        interstitialAd = new InterstitialAd(adConfig, activity);
        interstitialAd.setAnalyticReporter(new AnalyticListener(analyticTracker));
        interstitialAd.setUserConsent(parameters.hasUserConsent());
        interstitialAd.setListener(new DortanexInterstitialListener(listener));
        interstitialAd.loadAd(activity);
    }

    @Override
    public void showInterstitial(
            Activity activity,
            AdapterParameters parameters,
            InterstitialAdapterListener listener) {
        // A show before any load, or after destroyInterstitial, fails at once with code 1 and a
        // message instead of throwing.
        if (interstitialAd == null) {
            listener.onAdShowFailed(new AdException(
                    1,
                    "interstitialAd is null"));
            return;
        }

        // Wraps the listener passed to show, replacing the one set during load, so show-time
        // callbacks go to this caller.
        interstitialAd.setListener(new DortanexInterstitialListener(listener));
        interstitialAd.showAd(activity);
    }

    @Override
    public void destroyInterstitial() {
        // Only drops the reference; no method is called on the ad object.
        interstitialAd = null;
    }

    @Override
    public void loadRewarded(
            Activity activity,
            AdapterParameters parameters,
            RewardedAdapterListener listener) {

        String unitId = parameters.getAdUnitId();
        // Same guard as the interstitial path, reported with code 6 through the rewarded listener.
        if (unitId == null || unitId.isEmpty() || publisherId == null || publisherId.isEmpty()) {
            listener.onAdLoadFailed(new AdException(6));
            return;
        }

        String publisherUrl = (String) parameters.getServerParameters().get("PUBLISHER_URL");
        String cabinetUrl = (String) parameters.getServerParameters().get("CABINET");
        String platform = getPlatformName(parameters);

        AdConfig adConfig =
                new AdConfig(publisherId, unitId, publisherUrl, cabinetUrl, platform);

        // Built the same way as the interstitial ad, with a new AnalyticListener around the
        // current tracker.
        rewardedAd = new RewardedAd(adConfig, activity);
        rewardedAd.setAnalyticReporter(new AnalyticListener(analyticTracker));
        rewardedAd.setUserConsent(parameters.hasUserConsent());
        rewardedAd.setListener(new DortanexRewardedListener(listener));
        rewardedAd.loadAd(activity);
    }

    @Override
    public void showRewarded(
            Activity activity,
            AdapterParameters parameters,
            RewardedAdapterListener listener) {
        // Same null guard as showInterstitial, reported through the rewarded listener.
        if (rewardedAd == null) {
            listener.onAdShowFailed(new AdException(
                    1,
                    "rewardedAd is null"));
            return;
        }

        rewardedAd.setListener(new DortanexRewardedListener(listener));
        rewardedAd.showAd(activity);
    }

    @Override
    public void destroyRewarded() {
        rewardedAd = null;
    }

    @Override
    public String getShortName() {
        return "core";
    }

    @Override
    public void setAnalyticTracker(AnalyticTracker analyticTracker) {
        this.analyticTracker = analyticTracker;
    }

    /**
     * Falls back to "android" only when PLATFORM is absent or maps to null; an empty string is
     * passed through unchanged.
     */
    private String getPlatformName(AdapterParameters parameters) {
        String platform = (String) parameters.getServerParameters().get("PLATFORM");
        if (platform == null) {
            platform = "android";
        }
        return platform;
    }

    /**
     * Checks substrings of the error text in order, and the first match wins. The invalid-id text
     * and the wrong-ad-type unitID text both give code 6. A timeout needs both the receiving-error
     * text and "The request timed out." and gives code 3. "No content" gives 4, and anything else
     * gives code 1 carrying the original text. For example, "Error receiving a response. No
     * content" lacks the timeout phrase, so it falls through to code 4.
     */
    public static AdException mapError(String error, RequestInfo requestInfo) {
        if (error.contains("Invalid application id")) {
            return new AdException(
                    6,
                    mapExtInfo(requestInfo));
        }

        if (error.contains("Incorrect unitID! UnitID is setup for different ad type.")) {
            return new AdException(
                    6,
                    mapExtInfo(requestInfo));
        }

        if (error.contains("Error receiving a response.") && error.contains("The request timed out.")) {
            return new AdException(
                    3,
                    mapExtInfo(requestInfo));
        }

        if (error.contains("No content")) {
            return new AdException(
                    4,
                    mapExtInfo(requestInfo));
        }

        return new AdException(
                1,
                error,
                mapExtInfo(requestInfo));
    }

    /**
     * A null requestInfo gives an empty map; otherwise all twelve keys are always present, each
     * holding whatever its getter returns, null included.
     */
    private static HashMap<String, Object> mapExtInfo(RequestInfo requestInfo) {
        HashMap<String, Object> ext = new HashMap<>();
        if (requestInfo != null) {
            ext.put("requestID", requestInfo.getRequestID());
            ext.put("ironSourceAppID", requestInfo.getIronSourceAppID());
            ext.put("ironSourceInterstitialPlacementID", requestInfo.getIronSourceInterstitialPlacementID());
            ext.put("ironSourceRewardedPlacementID", requestInfo.getIronSourceRewardedPlacementID());
            ext.put("yandexInterstitialUnitID", requestInfo.getYandexInterstitialUnitID());
            ext.put("yandexRewardedUnitID", requestInfo.getYandexRewardedUnitID());
            ext.put("mintegralAppID", requestInfo.getMintegralAppID());
            ext.put("mintegralApiKey", requestInfo.getMintegralApiKey());
            ext.put("mintegralInterstitialPlacementId", requestInfo.getMintegralInterstitialPlacementID());
            ext.put("mintegralInterstitialUnitId", requestInfo.getMintegralInterstitialUnitID());
            ext.put("mintegralRewardedPlacementId", requestInfo.getMintegralRewardedPlacementID());
            ext.put("mintegralRewardedUnitId", requestInfo.getMintegralRewardedUnitID());
        }
        return ext;
    }

    /**
     * Builds a new MediationInfo on each call from three null arguments, the fixed string "RUB"
     * and the name "DortanexAdapter".
     */
    public static MediationInfo mapMediationInfo() {
        return new MediationInfo(
                null,
                null,
                "RUB",
                null,
                "DortanexAdapter"
        );
    }
}
