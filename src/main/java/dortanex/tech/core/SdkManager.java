package dortanex.tech.core;

import android.app.Activity;

import java.util.HashMap;

import dortanex.tech.dsp.presentation.ads.RewardedAd;
import dortanex.tech.dsp.unfiled.AdConfig;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.BannerConfig;

/**
 * The SDK's state behind DortanexCore: the app id, consent, custom parameters, the listeners and
 * the ad of each placement. Rewarded ads are the only ad type of this build; a load of another
 * type fails with an IllegalArgumentException, which DortanexCore reports.
 */
public final class SdkManager {
    private static SdkManager instance;

    private String appId;
    private boolean userConsent;
    private boolean debug;
    private final HashMap<String, String> customParams = new HashMap<>();
    private final HashMap<String, String> metaData = new HashMap<>();
    private BannerConfig bannerConfig;
    private BannerListener bannerListener;
    private InterstitialListener interstitialListener;
    private RewardedListener rewardedListener;
    private final HashMap<String, RewardedAd> rewardedAds = new HashMap<>();

    public static synchronized SdkManager getInstance() {
        if (instance == null)
            instance = new SdkManager();
        return instance;
    }

    /** An empty app id fails with code 7; any other is kept and the SDK is ready. */
    public synchronized void initialize(String appId, InitializationListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onInitializeFailed(new AdException(7, "App id is empty"));
            return;
        }
        this.appId = appId;
        listener.onInitializeSuccess();
    }

    public synchronized boolean isInitialized() {
        return appId != null;
    }

    public synchronized boolean hasUserConsent() {
        return userConsent;
    }

    public synchronized void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public synchronized void enableDebug(boolean enable) {
        debug = enable;
    }

    public synchronized void setCustomParams(String key, String value) {
        customParams.put(key, value);
    }

    public synchronized void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public synchronized void setBannerConfig(BannerConfig bannerConfig) {
        this.bannerConfig = bannerConfig;
    }

    public synchronized void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public synchronized void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public synchronized void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }

    public String getSdkVersion() {
        return "1.5.1";
    }

    /**
     * Loads the placement's ad, created on its first load with the publisher's custom parameters
     * PUBLISHER_URL and CABINET. Before initialize the load fails with code 7.
     */
    public synchronized void loadAd(Activity activity, int adType, String placementId) {
        checkType(adType);
        if (appId == null) {
            new RewardedPlacementListener(this, placementId).onAdLoadFailed("SDK is not initialized", null);
            return;
        }
        RewardedAd ad = rewardedAds.get(placementId);
        if (ad == null) {
            AdConfig config = new AdConfig(appId, placementId, customParams.get("PUBLISHER_URL"), customParams.get("CABINET"), "android");
            ad = new RewardedAd(config, activity);
            ad.setListener(new RewardedPlacementListener(this, placementId));
            rewardedAds.put(placementId, ad);
        }
        ad.setUserConsent(userConsent);
        ad.loadAd(activity);
    }

    /** Shows the placement's ad if it is loaded; otherwise the show fails with code 1. */
    public synchronized void showAd(Activity activity, int adType, String placementId) {
        checkType(adType);
        RewardedAd ad = rewardedAds.get(placementId);
        if (ad == null || !ad.canShowAd()) {
            new RewardedPlacementListener(this, placementId).onAdShowFailed("Ad is not loaded");
            return;
        }
        ad.showAd(activity);
    }

    public synchronized void destroyAd(int adType) {
        checkType(adType);
        for (RewardedAd ad : rewardedAds.values())
            ad.destroy();
        rewardedAds.clear();
    }

    public synchronized void destroyAd(int adType, String placementId) {
        checkType(adType);
        RewardedAd ad = rewardedAds.remove(placementId);
        if (ad != null)
            ad.destroy();
    }

    public synchronized boolean canLoadAd(int adType, String placementId) {
        RewardedAd ad = rewardedAds.get(placementId);
        return adType == DortanexCore.REWARDED && appId != null && (ad == null || ad.canLoadAd());
    }

    public synchronized boolean isAdLoaded(int adType, String placementId) {
        RewardedAd ad = rewardedAds.get(placementId);
        return adType == DortanexCore.REWARDED && ad != null && ad.canShowAd();
    }

    public synchronized boolean isAdLoading(int adType, String placementId) {
        RewardedAd ad = rewardedAds.get(placementId);
        return adType == DortanexCore.REWARDED && ad != null && ad.getState() == unnamed.AdState.LOADING;
    }

    synchronized RewardedListener getRewardedListener() {
        return rewardedListener;
    }

    private static void checkType(int adType) {
        if (adType != DortanexCore.REWARDED)
            throw new IllegalArgumentException("This build of the SDK has no ad of type " + adType);
    }
}
