package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * Waits for a player's rating record of a type
 * (com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler); null when there is
 * none.
 */
public interface PlayerRatingHandler extends IInterface {
    void onRatingRecordReceived(IRatingRecord record) throws RemoteException;

    long getUserId() throws RemoteException;

    int getType() throws RemoteException;
}
