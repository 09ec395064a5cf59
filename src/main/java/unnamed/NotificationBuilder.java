package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Builds a notification for a channel. The small icon, flags, defaults and sound are kept in
 * notification until build.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public BigTextNotificationStyle style;
    public Bitmap largeIcon;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public void setFlag(int flag, boolean on) {
        if (on)
            notification.flags |= flag;
        else
            notification.flags &= ~flag;
    }

    public void setContentTitle(CharSequence title) {
        contentTitle = title;
    }

    public void setContentText(CharSequence text) {
        contentText = text;
    }

    public void setDefaults(int defaults) {
        notification.defaults = defaults;
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setSound(notification.sound);
        if (style != null)
            builder.setStyle(style.toStyle());
        return builder.build();
    }

    public NotificationBuilder setText(CharSequence text) {
        contentText = text;
        return this;
    }
}
