package unnamed;

import android.app.Notification;

/**
 * A notification's expanded form showing the whole text.
 */
public final class BigTextNotificationStyle {
    public CharSequence bigText;
    public NotificationBuilder builder;

    public void bigText(CharSequence text) {
        bigText = text;
    }

    public void setBuilder(NotificationBuilder builder) {
        this.builder = builder;
    }

    public Notification.Style toStyle() {
        return new Notification.BigTextStyle().bigText(bigText);
    }
}
