package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * The clicks on a seat: kind 1 sits the user down at the empty seat, kind 0 moves the seated
 * user there, kind 2 (the avatar) opens the player's profile.
 */
public class PlaceClickListener implements View.OnClickListener {
    public final GamePlaceView place;
    public final int kind;

    public PlaceClickListener(GamePlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        final BKGameFragment fragment = place.fragment;
        if (kind == 2) {
            Intent intent = ActionIntents.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", place.userId);
            fragment.startActivity(intent);
            return;
        }
        final IGameService session = fragment.tableSession;
        if (session == null) {
            return;
        }
        final int placeNumber = place.placeNumber;
        final long tableId = fragment.tableId;
        fragment.getApp().runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (kind == 0) {
                        session.takeSeat(tableId, placeNumber);
                    } else {
                        session.sitDownSpectator(placeNumber, tableId);
                    }
                } catch (RemoteException e) {
                    Log.w("PlaceClickListener", "Can't sit down", e);
                }
            }
        });
    }
}
