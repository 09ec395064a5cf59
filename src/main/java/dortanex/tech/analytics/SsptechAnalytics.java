package dortanex.tech.analytics;

import android.app.Activity;

import androidx.annotation.NonNull;

import dortanex.tech.analytics.domain.models.EventRequest;
import dortanex.tech.unfiled.MediationInfo;

import unnamed.RequestRegistrationListener;

/**
 * Every public method except createUnexpectedEvent starts a new thread per call. Calls are
 * therefore not ordered against each other: initialize followed by createEvent may run in either
 * order.
 */
public class SsptechAnalytics {

    final AnalyticsCore core = new AnalyticsCore();

    private void handleCreateEvent(EventRequest eventRequest) {
        core.handle(eventRequest);
    }

    private void handleEnableDebug(boolean debugMode) {
        core.handle(debugMode);
    }

    /**
     * Exceptions are reported to core here. Errors, and failures inside core.handle(e), reach the
     * thread's uncaught handler instead.
     */
    private void handleTaskRunnable(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            core.handle(e);
        }
    }

    private void handleInitialize(String customServerUrl, String keyRotationUrl) {
        core.handle(customServerUrl, keyRotationUrl);
    }

    private void handleRegisterRequest(
            MediationInfo info,
            String publisherUrl,
            String cabinetUrl,
            RequestRegistrationListener listener) {
        core.handle(info, publisherUrl, cabinetUrl, listener);
    }

    private void handleSetActivityInfo(Activity activity) {
        core.handle(activity);
    }

    private void handleTrackClick(String requestId) {
        core.trackClick(requestId);
    }

    private void handleTrackView(String requestId) {
        core.trackView(requestId);
    }

    /**
     * Create event
     *
     * @param eventRequest event request
     */
    public void createEvent(EventRequest eventRequest) {
        executeTaskWithHandler(() -> handleCreateEvent(eventRequest));
    }

    /**
     * Create unexpected event
     *
     * @param exception throwable
     */
    public void createUnexpectedEvent(Throwable exception) {
        // Runs synchronously on the caller's thread, and any failure while reporting is swallowed
        // so this method never throws an Exception.
        try {
            core.handle(exception);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Enable debug
     *
     * @param debugMode boolean
     */
    public void enableDebug(boolean debugMode) {
        executeTaskWithHandler(() -> handleEnableDebug(debugMode));
    }

    /**
     * Initialize
     *
     * @param customServerUrl custom server url
     * @param keyRotationUrl  key rotation url
     */
    public void initialize(String customServerUrl, String keyRotationUrl) {
        executeTaskWithHandler(() -> handleInitialize(customServerUrl, keyRotationUrl));
    }

    /**
     * Register request
     *
     * @param mediationInfo MediationInfo for registration
     * @param publisherUrl  url for registration
     * @param cabinetUrl    url for registration
     * @param listener      Listener with callbacks
     */
    public void registerRequest(
            @NonNull MediationInfo mediationInfo,
            String publisherUrl,
            String cabinetUrl,
            RequestRegistrationListener listener) {
        executeTaskWithHandler(() -> handleRegisterRequest(mediationInfo, publisherUrl, cabinetUrl, listener));
    }

    /**
     * Set activity info
     *
     * @param activity to get information
     */
    public void setActivityInfo(Activity activity) {
        executeTaskWithHandler(() -> handleSetActivityInfo(activity));
    }

    /**
     * Track click
     *
     * @param requestId request id
     */
    public void trackClick(String requestId) {
        executeTaskWithHandler(() -> handleTrackClick(requestId));
    }

    /**
     * Track view
     *
     * @param requestId request id
     */
    public void trackView(String requestId) {
        executeTaskWithHandler(() -> handleTrackView(requestId));
    }

    /**
     * Executes Runnable on a new analytics thread.
     *
     * @param runnable Runnable for executing.
     */
    private void executeTaskWithHandler(Runnable runnable) {
        // Set an exception handler for the thread.
        Thread thread = new Thread(() -> handleTaskRunnable(runnable));
        // Every analytics thread gets this same name.
        thread.setName("dortanex.tech.thread.analytics");
        // This last-resort handler covers whatever handleTaskRunnable lets through.
        thread.setUncaughtExceptionHandler((t, e) -> core.handle(e));
        thread.start();
    }
}
