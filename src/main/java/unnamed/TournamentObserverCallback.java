package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Kind 5: the answer to a subscription to a tournament's events. When the server accepts, the
 * listener joins the tournament's listeners and the tournament is marked as subscribed; the
 * result is whether that happened.
 */
public final class TournamentObserverCallback implements JagServiceBase.ResponseMapper<SubscriptionResponse, Boolean> {
    public final int kind;
    public final TournamentServiceStub stub;
    public final TournamentListener listener;

    public TournamentObserverCallback(int kind, TournamentServiceStub stub, TournamentListener listener) {
        this.kind = kind;
        this.stub = stub;
        this.listener = listener;
    }

    @Override
    public Boolean convert(SubscriptionResponse response) {
        if (response == null || !TournamentManager.isResultOk(response.resultCode)) {
            return Boolean.FALSE;
        }
        TournamentManager manager = stub.service;
        try {
            long tournamentId = listener.getTournamentId();
            manager.tournamentListeners.add(listener);
            synchronized (manager.subscribedTournaments) {
                manager.subscribedTournaments.add(Long.valueOf(tournamentId));
            }
        } catch (RemoteException e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
