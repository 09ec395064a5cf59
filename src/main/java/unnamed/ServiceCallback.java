package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Hears each change of one roster entry: type 0 the entry was added or changed, 1 it was removed.
 */
public interface ServiceCallback {
    int CHANGED = 0;
    int REMOVED = 1;

    void onRosterEntryChanged(int type, IRosterEntry entry) throws RemoteException;
}
