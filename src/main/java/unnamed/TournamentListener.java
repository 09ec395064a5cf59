package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A listener of one tournament's events (com.renlano.client.android.services.tournaments.aidl.TournamentListener).
 */
public interface TournamentListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.TournamentListener";

    long getTournamentId() throws RemoteException;

    /** The listener no longer hears the tournament's events. */
    void onUnsubscribed() throws RemoteException;
}
