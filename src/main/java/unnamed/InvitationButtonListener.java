package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * The buttons of an invitation (PendingInvitationDialogFragment): code 1 accepts it, code 0
 * declines it (the dialog only closes). Accepting a tournament invitation registers the user in
 * the tournament and tells how that went; accepting a table invitation comes up to the table and
 * opens it (TableController).
 */
public final class InvitationButtonListener implements DialogInterface.OnClickListener {
    public final PendingInvitationDialogFragment fragment;
    public final int code;

    public InvitationButtonListener(PendingInvitationDialogFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (code != 1) {
            return;
        }
        final PendingInvitationDialogFragment f = fragment;
        if (f.tournamentInfo != null) {
            final ITournamentService service = f.tableService;
            final long tournamentId = f.tournamentId;
            final String name = ((TournamentInfoData) f.tournamentInfo.proto).name;
            final BaseApplication app = f.getApp();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    TournamentResultCode result = null;
                    try {
                        ITournamentRegistrationResponse response = service.registerForTournament(RegistrationAction.REQUEST.getNumber(), tournamentId, 0);
                        result = response != null ? ((RegistrationResponse) response.proto).resultCode : null;
                    } catch (RemoteException e) {
                        Log.w("InvitationButtonListener", "Can't register in tournament #" + tournamentId, e);
                    }
                    final String text = result == TournamentResultCode.OK
                            ? app.getString(R$string.invitation_tournament_registered, name)
                            : app.getString(R$string.invitation_accept_failed, result != null ? result.name() : "");
                    app.runOnHandler(new Runnable() {
                        @Override
                        public void run() {
                            UiUtils.makeToast(app, text, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }, "InvitationButtonListener").start();
        } else if (f.tableInfo != null) {
            f.tableController = TableController.open(f.tableController, f.tableInfo, f.getActivity(), f.gameService, null, false);
        }
    }
}
