package com.renlano.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channels: default_channel carries the push messages.
 */
public final class NotificationChannels {
    public static void createChannels(NotificationManager manager) {
        manager.createNotificationChannel(new NotificationChannel("default_channel", "Messages",
                NotificationManager.IMPORTANCE_DEFAULT));
    }
}
