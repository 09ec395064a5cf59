package com.renlano.client.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.BalanceTracker;
import unnamed.BillingManager;
import unnamed.Analytics;
import unnamed.ServiceEventListener;
import unnamed.SignInController;
import unnamed.Statistics;
import unnamed.UserSession;

/**
 * The application: holds the session user, the default preferences and the main-thread handler
 * that tells when the app goes to the background.
 */
public class BaseApplication extends Application implements Handler.Callback {

    /** Set by LaunchActivity; every other screen is sent there until it is true. */
    public volatile boolean initialized;
    public Activity currentActivity;
    public Handler handler;
    /** Opt-in replacement for the window background; none is installed by default. */
    public Object windowBackgroundFactory;
    public SignInController signInController;
    /**
     * The premium manager, told when a screen binds to or loses AppService (the code also names it
     * serviceEventListener); premium is offered only while one is installed.
     */
    public ServiceEventListener premiumManager;
    public String premiumProductId = "premium";
    public SharedPreferences preferences;
    /** The logged-in user, null until the login handshake succeeds. */
    public UserSession userSession;
    public boolean inForeground;
    public final Statistics statistics = new Statistics();

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        handler = new Handler(Looper.getMainLooper(), this);
        signInController = new SignInController();
    }

    /** Message 1, posted by BaseActivity.onPause, means no screen came back within 100 ms. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            setInForeground(false);
            return true;
        }
        return false;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    public boolean isReady() {
        return initialized && getUserInfo() != null;
    }

    public synchronized UserSession getUserInfo() {
        return userSession;
    }

    public void runOnHandler(Runnable runnable) {
        handler.post(runnable);
    }

    public boolean isPremium() {
        return preferences.getBoolean("key_settings_is_premium_account", false);
    }

    public Statistics getStatistics() {
        return statistics;
    }

    /** Play Billing, installed by the application; null where there is none. */
    public BillingManager billingManager;
    public BalanceTracker balanceTracker;

    /** The session user's balance as the money channel tells it. */
    public synchronized BalanceTracker getBalanceTracker() {
        if (balanceTracker == null)
            balanceTracker = new BalanceTracker(this);
        return balanceTracker;
    }

    /** The welcome dialog after registration has not been passed yet. */
    public boolean welcomePending;

    public void setWelcomePending(boolean welcomePending) {
        this.welcomePending = welcomePending;
    }

    public final Analytics analytics = new Analytics();
    /** The session user's chips, as the login gave them until a balance update changes them. */

    /** Tracks an event under a category and action, with a label. */
    public void trackEvent(String category, String action, String label) {
        analytics.trackEvent(category, action, label);
    }

    public ApplicationInfo getAppInfo() {
        return getApplicationInfo();
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }


    /** No analytics service is linked in: the event is written to the log. */
    public void trackEvent(String category, String action, String label, long value) {
        Log.i("BaseApplication", "event " + category + "/" + action + " " + label + " " + value);
    }

    /** The raw sound of push notifications; 0 keeps the default sound. */
    public int getNotificationSoundResId() {
        return 0;
    }

    /** After a logout: the saved login is forgotten, so the next login starts anew. */
    public void onSessionCleared() {
        IConnectionConfiguration.getInstance(this).setLogin("");
    }

    /** Runs a task in order with the others, off the main thread (service calls block). */
    public void runTask(Runnable task) {
        synchronized (this) {
            if (taskExecutor == null)
                taskExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        taskExecutor.execute(task);
    }

    public java.util.concurrent.ExecutorService taskExecutor;

    /** The id of this app's game on the game server. */
    public int getGameId() {
        return getResources().getInteger(com.valvoro.client.android.app.burkozel.R$integer.game_id);
    }

    /** The table chats, on unless the user turned them off. */
    public boolean isChatEnabled() {
        return preferences.getBoolean("key_settings_chat_enabled", true);
    }

    /** The game's own lines in the table chats, on unless the user turned them off. */
    public boolean isChatLogEnabled() {
        return preferences.getBoolean("key_settings_chat_log_enabled", true);
    }

    /** Counts an event by its key, returning how often it happened (this time included). */
    public long getEventCounter(String key) {
        long count = preferences.getLong("event_counter_" + key, 0L) + 1;
        preferences.edit().putLong("event_counter_" + key, count).apply();
        return count;
    }

    public void reportEvent(String key) {
        android.util.Log.i("Events", key);
    }

    /** Results (of tournaments) waiting to be shown before others. */
    public final java.util.ArrayList pendingResults = new java.util.ArrayList();

    public boolean hasPendingResults() {
        return !pendingResults.isEmpty();
    }

    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }



    /** How long an ad screen keeps its continue button disabled, in seconds. */

    /** The tables are switched automatically (null until the user has chosen). */
    public Boolean autoSwitchTablesEnabled;

    /** No ads are shown to a premium account. */
    public boolean isAdsDisabled() {
        return isPremium();
    }
}
