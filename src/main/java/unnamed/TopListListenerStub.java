package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A top-list listener (com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener),
 * reached through its binder.
 */
public final class TopListListenerStub implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Two listeners of one binder are the same listener. */
    @Override
    public boolean equals(Object other) {
        return other instanceof TopListListenerStub && ((TopListListenerStub) other).remote == remote;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(remote);
    }
}
