package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;

/**
 * The answer to a shoot-out play request: the handler hears whether it succeeded, which is
 * also the result.
 */
public final class ShootOutPlayCallback implements JagServiceBase.ResponseMapper<ShootOutPlayResponse, Boolean> {
    public final SyncResponseHandler handler;

    public ShootOutPlayCallback(SyncResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public Boolean convert(ShootOutPlayResponse response) {
        boolean success = response != null && TournamentManager.isResultOk(response.resultCode);
        if (handler != null) {
            try {
                handler.onResponse(success);
            } catch (RemoteException e) {
                Log.w("g55", "Can't tell the shoot-out result", e);
            }
        }
        return Boolean.valueOf(success);
    }
}
