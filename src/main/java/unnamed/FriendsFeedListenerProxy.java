package unnamed;

import android.os.IBinder;

/**
 * A friends feed listener of another process, reached through its binder.
 */
public final class FriendsFeedListenerProxy {
    public IBinder remote;
}
