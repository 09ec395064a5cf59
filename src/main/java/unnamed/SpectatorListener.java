package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

/**
 * Hears the spectators of a table who come (show) and go or sit down (hide).
 */
public interface SpectatorListener {
    void onSpectatorShow(IPlayerInfo spectator) throws RemoteException;

    void onSpectatorHide(IPlayerInfo spectator) throws RemoteException;
}
