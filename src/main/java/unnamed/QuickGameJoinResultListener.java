package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears whether a quick game was found.
 */
public interface QuickGameJoinResultListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener";

    void onQuickGameResult(boolean found) throws RemoteException;
}
