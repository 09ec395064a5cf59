package unnamed;

import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Hears the tables the user is at.
 */
public interface ActiveTablesListListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener";

    void onActiveTables(Parcelable[] tables) throws RemoteException;
}
