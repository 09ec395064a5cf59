/*
 * Turns incoming GCM push messages into system notifications. onHandleWork runs on the
 * JobIntentService worker thread and acts only on data messages. For those it may download the
 * sender's avatar, then passes the text, deep link and image to showNotification, which posts a
 * notification that opens HandlePushActivity. A counter in shared preferences gives each
 * notification its own tag. The wake lock taken by the WakefulBroadcastReceiver is released after
 * every message, whatever its type.
 */
package com.renlano.client.android.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renlano.client.android.app.activities.HandlePushActivity;
import com.renlano.client.android.app.base.R$dimen;
import com.valvoro.client.android.app.burkozel.R$drawable;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import unnamed.BigTextNotificationStyle;
import unnamed.NotificationBuilder;
import unnamed.TextHelper;
import unnamed.UiUtils;

public class GcmIntentService extends JobIntentService {
    public final static int iconResId = 0;
    public NotificationManager notificationManager;

    /**
     * The deep link is copied only when non-empty, while pushName is copied whenever the key
     * exists, even if its value is null.
     */
    public static void copyPushExtras(Intent src, Intent dst) {
        String deepLinkingUrl = src.getStringExtra("deepLinkingUrl");
        if (!TextHelper.isEmpty(deepLinkingUrl)) {
            dst.putExtra("deepLinkingUrl", deepLinkingUrl);
        }
        if (src.hasExtra("pushName")) {
            dst.putExtra("pushName", src.getStringExtra("pushName"));
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            /**
             * Filter messages based on message type. Just ignore
             * any message types you're not interested in, or that you don't
             * recognize.
             **/
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // A missing key yields null. Without an avatarId the notification is posted at
                // once with a null image, which showNotification replaces with the app icon.
                String message = extras.getString("msg");
                String deepLinkingUrl = extras.getString("url");
                String avatarId = extras.getString("avatarId");
                String pushName = extras.getString("pushName");
                Bitmap bitmap = null;
                if (TextHelper.isEmpty(avatarId)) {
                    showNotification(pushName, message, deepLinkingUrl, bitmap);
                } else {
                    IConnectionConfiguration config = IConnectionConfiguration
                            .getInstance(getBaseApplication());
                    List<Uri> servers = config.getServers();
                    // The avatar URL is formatted from the take_image_url string with the first
                    // configured server's host, the avatar id and the notification image size in
                    // pixels, so the configuration needs at least one server.
                    String avatarImageUrl = getString(R$string.take_image_url, servers.get(0).getHost(),
                            avatarId,
                            getResources().getDimensionPixelSize(R$dimen.avatar_notification_image_size));
                    // download the sender's avatar to use it as the large icon
                    InputStream stream = null;
                    // Any download or decode failure is logged and leaves bitmap null, so the
                    // notification is still posted, with the default large icon instead.
                    // decodeStream also returns null for data it cannot decode.
                    try {
                        stream = FirebasePerfUrlConnection.openStream(new URL(avatarImageUrl));
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (Exception e) {
                        Log.e("e", "Can't load image from url (" + avatarImageUrl + ")", e);
                    } finally {
                        // Closing in finally releases the stream even when decoding throws. Close
                        // errors are swallowed because the bitmap is already decided.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    showNotification(pushName, message, deepLinkingUrl, bitmap);
                }
                Log.i("GcmIntentService", "Received: " + extras.toString());
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
        return;
    }

    public final BaseApplication getBaseApplication() {
        return (BaseApplication) getApplication();
    }

    /**
     * Posts one notification per call, and reports the push name as an analytics event first.
     * Tapping the notification launches HandlePushActivity with the deep link and push name as
     * extras.
     */
    public void showNotification(String pushName, String message, String deepLinkingUrl, Bitmap image) {
        notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));

        Intent startActivityIntent = new Intent(getApplicationContext(), HandlePushActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context rather than from an activity.
        startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextHelper.isEmpty(deepLinkingUrl)) {
            startActivityIntent.putExtra("deepLinkingUrl", deepLinkingUrl);
        }
        startActivityIntent.putExtra("pushName", pushName);
        getBaseApplication().trackEvent("push", "incoming:" + pushName, deepLinkingUrl, 1L);
        // FLAG_CANCEL_CURRENT discards any earlier matching pending intent, so this push's extras
        // reach the activity instead of stale ones.
        PendingIntent launchIntent = UiUtils.createPendingIntent(getApplicationContext(),
                startActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        int smallIconResId = getBaseApplication().getNotificationSoundResId();

        // The channels are created before building, since the builder targets default_channel.
        NotificationChannels.createChannels((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
        Notification notification;
        NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "default_channel");
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.notification.icon = R$drawable.app_status_icon;
        notificationBuilder.setContentTitle(getResources().getString(R$string.app_name));
        notificationBuilder.setContentText(message);
        BigTextNotificationStyle s = new BigTextNotificationStyle();
        s.bigText(message);
        if (notificationBuilder.style != s) {
            notificationBuilder.style = s;
            s.setBuilder(notificationBuilder);
        }
        // A positive resource id selects a custom sound. ~DEFAULT_SOUND keeps every default flag
        // except sound, and the sound plays from an android.resource URI built from the package
        // name and that id.
        if (smallIconResId > 0) {
            Uri smallIcon = Uri.parse("android.resource://" + getPackageName() + "/" + smallIconResId);
            // custom sound, all other defaults
            notificationBuilder.setDefaults(~Notification.DEFAULT_SOUND);
            notificationBuilder.setSound(smallIcon);
        } else {
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }
        if (image != null) {
            notificationBuilder.setLargeIcon(image);
        } else {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R$drawable.icon));
        }
        notificationBuilder.contentIntent = launchIntent;
        notification = notificationBuilder.build();
        // The push_id counter makes each tag unique: if 7 is stored, this notification gets tag
        // "7" and 8 is saved. Because notify always uses id 4, a repeated tag would replace the
        // earlier notification instead of adding one.
        SharedPreferences gcmPreferences = getSharedPreferences("gcm_shared_prefs", MODE_PRIVATE);
        long pushId = gcmPreferences.getLong("push_id", 0);
        gcmPreferences.edit().putLong("push_id", pushId + 1).commit();
        String notificationTag = String.valueOf(pushId);
        Log.d("GcmIntentService", "notificationTag=" + notificationTag);
        Log.d("GcmIntentService", "notification.contentIntent=" + notification.contentIntent);
        Log.d("GcmIntentService", "#2 intent=" + startActivityIntent);
        notificationManager.notify(notificationTag, 4, notification);
    }
}
