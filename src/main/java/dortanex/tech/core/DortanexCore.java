package dortanex.tech.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dortanex.tech.core.services.EventService;
import dortanex.tech.unfiled.BannerConfig;

/**
 * Static entry point to SdkManager. Query methods run synchronously on the caller's thread. Every
 * other call is queued on a single worker thread and returns before the work is done. Calls made
 * back to back from one thread therefore run in the order they were made: a listener set just
 * before loadAd is applied before the load starts.
 */
public class DortanexCore {
   /**
    * Ad type codes passed as adType.
    */
   public static final int INTERSTITIAL = 1;
   public static final int BANNER = 2;
   public static final int REWARDED = 3;

    private static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(DortanexCore::newWorkerThread);

    public static void destroyAd(int adType) {
        executeTaskWithHandler(() -> SdkManager.getInstance().destroyAd(adType));
    }

    public static void destroyAd(int adType, String placementId) {
        executeTaskWithHandler(() -> destroyAdSdk(adType, placementId));
    }

    /**
     * Включить режим отладки SDK
     */
    public static void enableDebug(boolean enable) {
        executeTaskWithHandler(() -> enableDebugSdk(enable));
    }

    /**
     * Each task is queued on one named worker thread and runs in call order. Failures are sent to
     * EventService and never reach the caller.
     */
    private static void executeTaskWithHandler(Runnable task) {
        EXECUTOR.execute(() -> runSafely(task));
    }

    private static Thread newWorkerThread(Runnable runnable) {
        Thread thread = new Thread(runnable);

        thread.setName("dortanex.tech.thread");
        // This handler catches Throwables that escape runSafely, such as Errors, because runSafely
        // only catches Exception.
        thread.setUncaughtExceptionHandler(DortanexCore::reportUnexpectedError);
        return thread;
    }

    /**
     * Проверка статуса инициализации SDK
     */
    public static boolean isInitialized() {
        // This reads state directly, so it does not see calls that are still pending on the
        // worker thread.
        return SdkManager.getInstance().isInitialized();
    }

    public static boolean hasUserConsent() {
        return SdkManager.getInstance().hasUserConsent();
    }

    /**
     * Загрузка рекламы
     */
    public static void loadAd(Activity activity, int adType, String placementId) {
        executeTaskWithHandler(() -> loadAdSdk(activity, adType, placementId));
    }

    /**
     * Загрузка баннера
     */
    public static void loadBanner(Activity activity, String placementId, BannerConfig bannerConfig) {
        executeTaskWithHandler(() -> loadBannerSdk(bannerConfig, activity, placementId));
    }

    /**
     * Устанавливаем кастомные параметры
     */
    public static void setCustomParams(String key, String value) {
        executeTaskWithHandler(() -> setCustomParamsSdk(key, value));
    }

    public static void setBannerConfig(BannerConfig bannerConfig) {
        executeTaskWithHandler(() -> setBannerConfigSdk(bannerConfig));
    }

    /**
     * Установка слушателя для баннера
     */
    public static void setBannerListener(@NonNull BannerListener bannerListener) {
        executeTaskWithHandler(() -> setBannerListenerSdk(bannerListener));
    }
    /**
     * Установка слушателя для межстраничной рекламы
     */
    public static void setInterstitialListener(@NonNull InterstitialListener interstitialListener) {
        executeTaskWithHandler(() -> setInterstitialListenerSdk(interstitialListener));
    }

    /**
     * Установка слушателя для рекламы с вознаграждением
     */
    public static void setRewardedListener(@NonNull RewardedListener rewardedListener) {
        executeTaskWithHandler(() -> setRewardedListenerSdk(rewardedListener));
    }
   /**
     * Устанавливаем пользовательское согласие
     */
    public static void setUserConsent(boolean value) {
        executeTaskWithHandler(() -> setUserConsentSdk(value));
    }
    /**
     * Показать объявление
     */
    public static void showAd(Activity activity, int adType, String placementId) {
        executeTaskWithHandler(() -> showAdSdk(activity, adType, placementId));
    }
    /**
     * The string is passed on as the app id.
     */
    public static void initialize(String appId, InitializationListener initializationListener) {
        executeTaskWithHandler(() -> initializeSdk(appId, initializationListener));
    }
    /**
     * Получение версии SDK
     */
    public static String getSdkVersion() {
        return SdkManager.getInstance().getSdkVersion();
    }
    public static void setMetaData(String key, String value) {
        executeTaskWithHandler(() -> setMetaDataSdk(key, value));
    }
    /**
     * Exceptions are reported and then swallowed, so the worker thread goes on to the next task.
     */
    private static void runSafely(Runnable task) {
        try {
            task.run();
        } catch (Exception exc) {
            EventService.INSTANCE.createUnexpectedEvent(exc);
        }
    }

    private static void reportUnexpectedError(Thread thread, Throwable th) {
        EventService.INSTANCE.createUnexpectedEvent(th);
    }
    private static void enableDebugSdk(boolean enable) {
        SdkManager.getInstance().enableDebug(enable);
    }

    private static void destroyAdSdk(int adType, String placementId) {
        SdkManager.getInstance().destroyAd(adType, placementId);
    }

    public static boolean canLoadAd(int adType, String placementId) {
        return SdkManager.getInstance().canLoadAd(adType, placementId);
    }

    private static void initializeSdk(String appId, InitializationListener listener) {
        SdkManager.getInstance().initialize(appId, listener);
    }

    public static boolean isAdLoaded(int adType, String placementId) {
        return SdkManager.getInstance().isAdLoaded(adType, placementId);
    }

    /**
     * Проверка, загружается ли реклама
     */
    public static boolean isAdLoading(int adType, String placementId) {
        return SdkManager.getInstance().isAdLoading(adType, placementId);
    }

    private static void loadAdSdk(Activity activity, int adType, String placementId) {
        SdkManager.getInstance().loadAd(activity, adType, placementId);
    }

    private static void loadBannerSdk(BannerConfig bannerConfig, Activity activity, String placementId) {
        // The config is set before the load on the same thread, so this load always uses it. It
        // also replaces any config set earlier through setBannerConfig.
        SdkManager.getInstance().setBannerConfig(bannerConfig);
        SdkManager.getInstance().loadAd(activity, BANNER, placementId);
    }

    private static void setBannerConfigSdk(BannerConfig bannerConfig) {
        SdkManager.getInstance().setBannerConfig(bannerConfig);
    }

    private static void setBannerListenerSdk(BannerListener listener) {
        SdkManager.getInstance().setBannerListener(listener);
    }

    private static void setCustomParamsSdk(String key, String value) {
        SdkManager.getInstance().setCustomParams(key, value);
    }

    private static void setInterstitialListenerSdk(InterstitialListener listener) {
        SdkManager.getInstance().setInterstitialListener(listener);
    }

    private static void setMetaDataSdk(String key, String value) {
        SdkManager.getInstance().setMetaData(key, value);
    }

    private static void setRewardedListenerSdk(RewardedListener listener) {
        SdkManager.getInstance().setRewardedListener(listener);
    }

    private static void setUserConsentSdk(boolean consent) {
        SdkManager.getInstance().setUserConsent(consent);
    }

    private static void showAdSdk(Activity activity, int adType, String placementId) {
        SdkManager.getInstance().showAd(activity, adType, placementId);
    }

}
