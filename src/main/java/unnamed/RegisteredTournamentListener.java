package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The tournaments service's own listener of a tournament the user registered in: it keeps the
 * tournament's events coming to this client until the registration is cancelled.
 */
public final class RegisteredTournamentListener extends Binder implements TournamentListener {
    public final long tournamentId;

    public RegisteredTournamentListener(long tournamentId) {
        this.tournamentId = tournamentId;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public long getTournamentId() {
        return tournamentId;
    }

    @Override
    public void onUnsubscribed() {
    }
}
