package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Posts the app's notifications; a message 0 to the handler, with a tag, takes that
 * notification away.
 */
public class NotificationHelper implements Handler.Callback {
    public final Context context;
    public final NotificationManager manager;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationTag tag : NotificationTag.values()) {
            manager.createNotificationChannel(new NotificationChannel(tag.name(), tag.name(), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public NotificationBuilder createBuilder(NotificationTag tag) {
        return new NotificationBuilder(context, tag.name());
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            manager.cancel(((NotificationTag) msg.obj).ordinal());
            return true;
        }
        return false;
    }
}
