package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * The buttons of the table's panel: kind 0 "Stand up" leaves the table (asking first during a
 * game), kind 1 "To game" sits
 * the user down at a free seat, kind 2 "Start" tells the table the user is ready.
 */
public class ActionButtonClickListener implements View.OnClickListener {
    public final BKButtonPanel panel;
    public final int kind;

    public ActionButtonClickListener(BKButtonPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        final BKGameFragment fragment = panel.gameFragment;
        if (kind == 0) {
            fragment.onLeaveRequested();
            return;
        }
        final IGameService session = fragment.tableSession;
        if (session == null) {
            return;
        }
        int freePlace = -1;
        if (kind == 1) {
            for (int i = 0; i < fragment.places.size() && freePlace == -1; i++) {
                GamePlaceView place = (GamePlaceView) fragment.places.valueAt(i);
                if (place.isEmpty) {
                    freePlace = place.placeNumber;
                }
            }
            if (freePlace == -1) {
                return;
            }
        }
        final int place = freePlace;
        final long tableId = fragment.tableId;
        panel.resetState(panel.currentMode);
        fragment.getApp().runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (kind == 1) {
                        session.sitDownSpectator(place, tableId);
                    } else {
                        session.setPartyType(PartyStartMode.QUORUM.getNumber(), tableId);
                    }
                } catch (RemoteException e) {
                    Log.w("ActionButtonClick", "Can't reach the table", e);
                }
            }
        });
    }
}
