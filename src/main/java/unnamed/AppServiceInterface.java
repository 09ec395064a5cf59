package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.ServerConnection;

/**
 * What AppService's binder (com.renlano.client.android.services.aidl.IAppService) offers the
 * screens.
 */
public interface AppServiceInterface extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    ServerConnection getConnection() throws RemoteException;

    /** Connects and logs in with the saved login; the listener hears the result. */
    void login(ServerConnection.LoginListener listener) throws RemoteException;

    IGameService getGameService() throws RemoteException;

    /** The messaging service as the table screens use it: the chats of the tables. */
    BuddyService getBuddyService() throws RemoteException;

    ImageService getImageService() throws RemoteException;

    /** A tournament table is shown: the tournament's state is wanted. */
    void notifyTournamentTable() throws RemoteException;
}
