package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.activities.BKHelpActivity;
import com.renlano.client.android.app.activities.BKLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void aPushBecomesANotificationWhoseTapFollowsTheDeepLink() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(driver.app.getPackageName());
        push.putExtra("msg", "New icons on the tables");
        push.putExtra("url", "game://help/icons");
        push.putExtra("pushName", "icons");
        driver.app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        Intent work = driver.shadowApp.getNextStartedService();
        while (!work.getComponent().getClassName().equals(GcmIntentService.class.getName()))
            work = driver.shadowApp.getNextStartedService();
        Robolectric.buildService(GcmIntentService.class, work).create().startCommand(0, 1);

        final ShadowNotificationManager notifications = shadowOf(driver.app.getSystemService(NotificationManager.class));
        driver.waitFor(() -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New icons on the tables", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        driver.open(shadowOf(notification.contentIntent).getSavedIntent());
        driver.open(driver.nextStartedActivity());
        BKHelpActivity help = (BKHelpActivity) driver.open(driver.nextStartedActivity());
        assertEquals("tab_icons", help.tabHost.getCurrentTabTag());
    }
}
