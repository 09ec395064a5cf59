package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A listener of the tournaments list (com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener);
 * another process reaches it through TournamentListEventsListenerProxy.
 */
public interface TournamentListEventsListener extends IInterface {
    /** The listener no longer hears the list's events. */
    void onUnsubscribed() throws RemoteException;
}
