package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The listeners of tournaments' events, each held once.
 */
public final class TournamentListeners {
    public final ArrayList<TournamentListener> listeners = new ArrayList<TournamentListener>();

    public synchronized void add(TournamentListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** False when the listener was not registered. */
    public synchronized boolean removeListener(TournamentListener listener) {
        return listeners.remove(listener);
    }

    /** How many of the listeners hear the given tournament. */
    public synchronized int countByTournament(long tournamentId) throws RemoteException {
        int count = 0;
        for (TournamentListener listener : listeners) {
            if (listener.getTournamentId() == tournamentId) {
                count++;
            }
        }
        return count;
    }
}
