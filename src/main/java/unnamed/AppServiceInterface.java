package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.ServerConnection;
import com.renlano.client.android.services.registration.RegistrationService;

/**
 * What AppService's binder (com.renlano.client.android.services.aidl.IAppService) offers the
 * screens.
 */
public interface AppServiceInterface extends IInterface {
    String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    ServerConnection getConnection() throws RemoteException;

    /** Connects and logs in with the saved login; the listener hears the result. */
    void login(ServerConnection.LoginListener listener) throws RemoteException;

    UserProfileServiceInterface getUserProfileService() throws RemoteException;

    StatisticsServiceApi getPlayerStatisticsService() throws RemoteException;

    ImageService getImageService() throws RemoteException;

    /** The session user's balance; listeners hear each change the server tells. */
    BalanceTracker getBalanceService() throws RemoteException;

    MoneyServiceClient getMoneyService() throws RemoteException;

    /** The goods store, on the money channel. */
    MoneyServiceClient getStoreService() throws RemoteException;

    ActionService getActionService() throws RemoteException;

    BuddyService getBuddyService() throws RemoteException;

    /** A pending dialog's screen has closed, so the next pending dialog may show. */
    void onPendingActivityFinished() throws RemoteException;

    IGameService getGameService() throws RemoteException;

    RelationshipsService getRelationshipsService() throws RemoteException;

    ITournamentService getTournamentService() throws RemoteException;

    RegistrationService getRegistrationService() throws RemoteException;

    /** The connection was closed on purpose (a logout): nothing logs in again by itself. */
    void onDisconnected() throws RemoteException;

    /** A tournament table is shown: the tournament's state is wanted. */
    void notifyTournamentTable() throws RemoteException;

    /** The buy-in screen has closed: a buy-in request the service holds is dropped. */
    void cancelBuyInRequest() throws RemoteException;
}
