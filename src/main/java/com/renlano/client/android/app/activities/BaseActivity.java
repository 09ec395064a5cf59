/*
 * Base activity that sends the user to LaunchActivity when the application is not yet initialized,
 * tracks lifecycle flags, and tells the application which activity is in front. onPause posts
 * message 1 on the application handler after 100 ms unless one is already waiting. The next
 * onResume removes it and marks the app as in the foreground, so a quick switch between activities
 * cancels it. onResume also drains pendingActions while the app reports ready. Both setContentView
 * overloads may wrap the content, and onActivityResult completes Google sign-in before passing
 * results to the account linking fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R$attr;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.helpers.GpHelper;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.Analytics;
import unnamed.ActivityCallback;
import unnamed.LoginData;
import unnamed.SignInController;
import unnamed.ViewListenerUtils;
import unnamed.WindowInsetsHandler;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAGS = 0;
    public BaseApplication app;
    public SharedPreferences preferences;
    /**
     * Read from the "counter" extra in onCreate; getInt gives 0 when the extra is absent, so an
     * instance started without it counts from 0.
     */
    public int activityCounter;
    /*
     * Whether the Activity is in the middle of changing configurations
     * Filled in by onStop() and onDestroy() and used to check whether the Activity has been
     * finished by the user or by the system because of config changes
     */
    public boolean changingConfigurations;
    /**
     * Tracks whether the activity is paused.
     * <p>Set in {@link #onPause} and cleared in {@link #onResume}.</p>
     */
    public boolean paused;
    /**
     * Set in onCreate, onStart and onResume and cleared in onSaveInstanceState, which is what
     * makes isReadyToShow false after state is saved.
     */
    public boolean started;
    /**
     * Volatile so that a value written on the main thread is visible to other threads; true from
     * onCreate until onDestroy, and checked before the sign-in error dialog is shown.
     */
    public volatile boolean alive;
    /**
     * Lets any thread queue work without locking; onResume runs the queued runnables, and whatever
     * is left stays queued for a later resume.
     */
    public final ConcurrentLinkedQueue pendingActions = new ConcurrentLinkedQueue();
    public final LoginData loginData = new LoginData();

    public BaseActivity() {
        new Handler();
        new ActivityCallback(this, 19);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that app and preferences are already set while it
        // runs, and also on the early-return path below.
        app = (BaseApplication) getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate(savedInstanceState);

        if (!started)
            started = true;
        alive = true;

        // Until app.initialized is set, every activity except LaunchActivity replaces its whole
        // task with LaunchActivity (CLEAR_TASK with NEW_TASK) and finishes. It returns before the
        // counter and the insets listener are set up.
        if (!app.initialized && !getClass().equals(LaunchActivity.class)) {
            Intent intent = new Intent(this, LaunchActivity.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }
        if (getIntent().getExtras() != null)
            activityCounter = getIntent().getExtras().getInt("counter");
        android.view.View rootView = findViewById(android.R.id.content);
        ViewListenerUtils.setOnApplyWindowInsetsListener(rootView, new WindowInsetsHandler(28));
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        if (started)
            started = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started)
            started = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the resumed activity is recorded here; onPause sets the field back to null.
        app.currentActivity = this;

        if (!started)
            started = true;

        BaseApplication context = (BaseApplication) getApplicationContext();

        paused = false;
        // Removing message 1 cancels the delayed one that onPause posts, so a move between this
        // app's activities within 100 ms never delivers it.
        Handler appHandler = app.handler;
        if (appHandler != null) {
            appHandler.removeMessages(1);
            app.setInForeground(true);
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        Runnable runnable;
        // isReady is checked before each poll, so the draining stops as soon as the app is no
        // longer ready. Since onResume runs on the main thread, runOnUiThread runs each action
        // immediately, in queue order.
        while (getApp().isReady()) {
            runnable = (Runnable)pendingActions.poll();
            if (runnable == null)
                break;
            runOnUiThread(runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        app.currentActivity = null;
        paused = true;
        Handler appHandler = app.handler;
        // The hasMessages check keeps at most one message 1 pending; if no activity resumes within
        // 100 ms, the handler receives it.
        if (appHandler != null && !appHandler.hasMessages(1))
            appHandler.sendEmptyMessageDelayed(1, 100);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            BaseApplication context = (BaseApplication) getApplicationContext();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        getWindow().setFormat(PixelFormat.RGBA_8888);
        // The attribute defaults to false when the theme lacks it. The factory only has to be
        // non-null: each direct child of the content view gets the window_bg drawable from
        // resources. The TypedArray is recycled in finally even if a lookup throws.
        TypedArray attr = getTheme().obtainStyledAttributes(new int[] {R$attr.useWindowBackgroundFactory});
        try {
            if (attr.getBoolean(0, false) && getApp().windowBackgroundFactory != null) {
                ViewGroup contentLayout = (ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content);
                for (int i = 0; i < contentLayout.getChildCount(); i++) {
                    View view = contentLayout.getChildAt(i);
                    view.setBackgroundDrawable(getResources().getDrawable(com.valvoro.client.android.app.burkozel.R$drawable.window_bg));
                }
            }
        } finally {
            attr.recycle();
        }

        BaseApplication context = (BaseApplication) getApplicationContext();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == (KeyEvent.KEYCODE_BACK)
        || keyCode == (KeyEvent.KEYCODE_VOLUME_DOWN)
        || keyCode == (KeyEvent.KEYCODE_VOLUME_UP)) {
            BaseApplication context = (BaseApplication) getApplicationContext();
        }
        // Every key, back and volume included, goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts another instance of this same class with a counter one higher; for example, an
     * instance at 2 starts one that reads 3 in onCreate. The View parameter lets a layout bind it
     * as an onClick handler.
     */
    public void nextActivity(android.view.View view) {
        Intent intent = new Intent(this, getClass());
        intent.putExtra("counter", activityCounter + 1);
        startActivity(intent);
    }

    public void onBackButtonPressed(android.view.View view) {
        finish();
    }

    @Override
    public void onClick(android.view.View v) {
    }

    /**
     * On API 29 or later, on devices whose manufacturer matches the string case-insensitively, the
     * layout is inflated without a parent and added to the wrapper layout's wrapper_container
     * FrameLayout. Because there is no parent, the root's layout_ attributes are not applied. On
     * all other devices the layout is set directly, and being final, this choice cannot be
     * bypassed by subclasses.
     */
    @Override
    public final void setContentView(int layoutResID) {
        BaseApplication context = (BaseApplication) getApplicationContext();

        // Vivo devices on API 29+ get the layout placed inside a wrapper container
        if (Build.VERSION.SDK_INT < 29 || !"Vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            // use classic layout initializing
            super.setContentView(layoutResID);
        } else {
            // inflate original layout
            View rootView = getLayoutInflater().inflate(layoutResID, null);
            // inflate wrapper layout
            View wrapperView = getLayoutInflater().inflate(R$layout.wrapper, null);
            // add original layout into wrapper
            ((android.widget.FrameLayout)wrapperView.findViewById(R$id.wrapper_container)).addView(rootView);
            // use wrapper as the content view
            super.setContentView(wrapperView);
        }
    }

    /**
     * Same device test as the resource overload, but the given view is added to the wrapper as it
     * is. It must not already have a parent, or addView throws.
     */
    @Override
    public void setContentView(android.view.View view) {
        BaseApplication context = (BaseApplication) getApplicationContext();

        // Vivo devices on API 29+ get the view placed inside a wrapper container
        if (Build.VERSION.SDK_INT < 29 || !"Vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            // use classic layout initializing
            super.setContentView(view);
        } else {
            // inflate wrapper layout
            View wrapperView = getLayoutInflater().inflate(R$layout.wrapper, null);
            // add original layout into wrapper
            ((android.widget.FrameLayout)wrapperView.findViewById(R$id.wrapper_container)).addView(view);
            // use wrapper as the content view
            super.setContentView(wrapperView);
        }
    }

    /**
     * Returns null without registering anything when resId is not in the current content;
     * otherwise clicks on the view reach onClick.
     */
    public final View findClickableView(int resId) {
        View view = findViewById(resId);
        if (view != null)
            view.setOnClickListener(this);
        return view;
    }

    /**
     * True from onStart or onResume until the next onSaveInstanceState, and false once finish()
     * has been called.
     */
    public final boolean isReadyToShow() {
        return started && !isFinishing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Recorded here so that BaseAppServiceActivity, after calling super.onDestroy, can tell a
        // configuration change from a real finish.
        changingConfigurations = isChangingConfigurations();
        alive = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes end a sign-in attempt, so inProgress is cleared for either before the
        // outcome is handled.
        if (requestCode == 1333220 || requestCode == 1001) {
            SignInController controller = getApp().signInController;
            controller.inProgress = false;
            if (requestCode == 1333220) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result == null || !result.isSuccess()) {
                    controller.setSignedIn(false);
                    // A missing result is treated as code 12500. Any code other than 12501 shows
                    // an error dialog that carries the code under "dialog_error", but only while
                    // the activity is alive.
                    int signInErrorCode = result != null ? result.getStatus().getStatusCode() : 12500;
                    if (signInErrorCode != 12501 && alive) {
                        GpHelper.ErrorDialogFragment errorDialog = new GpHelper.ErrorDialogFragment();
                        Bundle b = new Bundle();
                        b.putInt("dialog_error", signInErrorCode);
                        errorDialog.setArguments(b);
                        errorDialog.show(getFragmentManager(), "errordialog");
                    }
                } else {
                    controller.onSignedIn(result.getSignInAccount());
                }
            } else if (requestCode == 1001) {
                // For request 1001, only a result other than RESULT_OK changes state; RESULT_OK
                // leaves the controller as it is.
                if (resultCode != RESULT_OK) {
                    controller.setSignedIn(false);
                }
            }
        }
        // Every result, sign-in or not, is also passed to the fragment at accountLinkingFragment
        // when one is attached, and then to the default handling.
        Fragment fragment = getFragmentManager().findFragmentById(R$id.accountLinkingFragment);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final long getSessionTime() {
        return app.getUserInfo().userId;
    }

    public final void runOnAppHandler(Runnable runnable) {
        getApp().runOnHandler(runnable);
    }

    public BaseApplication getApp() {
        return app;
    }

    public Analytics getAnalytics() {
        return app.analytics;
    }
}
