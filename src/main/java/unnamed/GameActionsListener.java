package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.ArrayList;

/**
 * Hears what happens at a table: the table state on joining, the actions of places and of the game, and
 * the end of its subscription.
 */
public interface GameActionsListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.GameActionsListener";

    void onTableJoined(Bundle tableState, ArrayList<Bundle> places) throws RemoteException;

    void onPlaceAction(Bundle place, String action) throws RemoteException;

    void onGameAction(Bundle data, String action) throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
