package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

import java.util.ArrayList;

/**
 * The tournaments service (com.renlano.client.android.services.tournaments.aidl.ITournamentService):
 * registration in tournaments, their events and tables, the user's tournaments, prizes and points.
 * A call that gets no answer returns null (0 for the points).
 */
public interface ITournamentService extends IInterface {
    long getUserPoints(int tournamentId, int objectId, String parentGroup) throws RemoteException;

    boolean subscribeEvents(TournamentListener listener) throws RemoteException;

    void sendTournamentAction(int actionCode, int reason, int tableAction, long actionId) throws RemoteException;

    long[] getUserTournamentIds(int index, int size) throws RemoteException;

    /** actionCode is a RegistrationAction number: REQUEST registers the user, CANCEL withdraws. */
    ITournamentRegistrationResponse registerForTournament(int actionCode, long tournamentId, long mobileTournamentId) throws RemoteException;

    void sendTournamentState(int actionType, long tableId) throws RemoteException;

    ArrayList getAwardsHistory(int offset, int limit, long userId) throws RemoteException;

    void unsubscribeEvents(TournamentListener listener) throws RemoteException;

    void unsubscribeTable(long tournamentId, long tableId) throws RemoteException;

    void subscribeTable(long tournamentId, long tableId, String key) throws RemoteException;
}
