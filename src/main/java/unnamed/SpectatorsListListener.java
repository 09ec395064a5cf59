package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Hears the spectators of one table.
 */
public interface SpectatorsListListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener";

    long getTableId() throws RemoteException;

    void onSpectatorsList(List spectators) throws RemoteException;
}
