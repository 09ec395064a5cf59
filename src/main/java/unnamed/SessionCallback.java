package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * Hears the whole roster (a list of IRosterEntry) each time it changes, and once when it is
 * registered.
 */
public interface SessionCallback {
    void onRosterChanged(List entries) throws RemoteException;
}
