package com.renlano.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

import standin.StandInServer;

/**
 * Runs the program from its launcher as Android would: each screen it starts is resolved through
 * the manifest and created, and the AppService it starts is created and made bindable. The
 * stand-in server runs in-process on a free port, or is one already listening on a given port.
 */
public final class ProgramDriver {
    public final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    public final ShadowApplication shadowApp = shadowOf(app);
    public StandInServer server;
    public AppService service;

    public ProgramDriver(int port) throws Exception {
        // as on Android, unbinding does not report a disconnection
        shadowApp.setUnbindServiceCallsOnServiceDisconnected(false);
        if (port == 0) {
            server = new StandInServer(0).start();
            port = server.getPort();
        }
        IConnectionConfiguration.getInstance(app).setServerUrls(Collections.singletonList("ssg://localhost:" + port));
    }

    /** Starts the launcher and follows the screens it opens until one of the given class shows. */
    public <T extends Activity> T launchTo(Class<T> screen) throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent serviceIntent = shadowApp.getNextStartedService();
        service = Robolectric.buildService(AppService.class, serviceIntent).create().get();
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, AppService.class), service.onBind(serviceIntent));
        Activity current = null;
        while (!screen.isInstance(current))
            current = open(nextStartedActivity());
        return screen.cast(current);
    }

    /** Waits (running the main looper) for the program to start a screen. */
    public Intent nextStartedActivity() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowApp.getNextStartedActivity();
            if (intent != null)
                return intent;
            Thread.sleep(10);
        }
        throw new AssertionError("no screen was started");
    }

    /** Creates the screen an intent resolves to, as Android would. */
    public Activity open(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the program's own threads answer meanwhile). */
    public void waitUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("the program did not get there");
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call())
                return;
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("the program did not get there in time");
            Thread.sleep(10);
        }
    }
}
