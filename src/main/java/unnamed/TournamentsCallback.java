package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * A listener of a range of the tournaments list: told the tournaments of the range (ITournamentInfo)
 * and the progress of their shoot-outs (IShootOutProgress) when the subscription is answered.
 */
public interface TournamentsCallback extends TournamentListener {
    void onTournamentsLoaded(List tournaments, List shootOutProgress) throws RemoteException;
}
