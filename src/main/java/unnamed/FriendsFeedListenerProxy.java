package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A friends-feed listener in another process, reached through its binder.
 */
public final class FriendsFeedListenerProxy implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Two proxies of one binder are the same listener. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FriendsFeedListenerProxy && ((FriendsFeedListenerProxy) other).remote == remote;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(remote);
    }
}
