package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.valvoro.client.android.app.burkozel.R$string;

/**
 * Registers the user in the screen's tournament or cancels the registration, and shows how the
 * server answered.
 */
public final class TournamentActionTask extends AsyncTask<RegistrationAction, Void, TournamentResultCode> {
    public final TournamentInfoActivity activity;
    public final RegistrationAction action;

    public TournamentActionTask(TournamentInfoActivity activity, RegistrationAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    protected TournamentResultCode doInBackground(RegistrationAction... actions) {
        ITournamentService service = activity.tournamentService;
        if (service == null)
            return null;
        try {
            ITournamentRegistrationResponse response = service.registerForTournament(actions[0].getNumber(), activity.tournamentId, 0);
            return response == null ? null : ((RegistrationResponse) response.proto).resultCode;
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(TournamentResultCode result) {
        if (result == TournamentResultCode.OK)
            activity.statusText.setText(action == RegistrationAction.REQUEST ? R$string.tournament_info_registered : R$string.tournament_info_cancelled);
        else
            activity.statusText.setText(activity.getString(R$string.tournament_info_refused, String.valueOf(result)));
    }
}
