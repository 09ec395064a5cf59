package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Hears the changes of a subscribed tables list; unsubscribe tells it the subscription ended.
 */
public interface TableEventsListener extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.gameservice.TableEventsListener";

    void onTableCreated(long tableId, ITableInfo tableInfo) throws RemoteException;

    void onTableDestroyed(long tableId) throws RemoteException;

    void onPlaceBusy(int place, long tableId, long playerId) throws RemoteException;

    void onPlaceEmpty(int place, long tableId) throws RemoteException;

    void onGameStarted(long tableId) throws RemoteException;

    void onGameFinished(long tableId) throws RemoteException;

    void onOwnerChanged(long tableId, String ownerNick) throws RemoteException;

    void unsubscribe() throws RemoteException;
}
