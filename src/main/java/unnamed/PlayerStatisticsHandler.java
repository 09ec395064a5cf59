package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Waits for a player's statistics record
 * (com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler). putRecord gets
 * null when there is none.
 */
public interface PlayerStatisticsHandler extends IInterface {
    void putRecord(IPlayerStatisticsRecord record) throws RemoteException;

    long getUserId() throws RemoteException;

    int getBotId() throws RemoteException;

    int getGameId() throws RemoteException;
}
