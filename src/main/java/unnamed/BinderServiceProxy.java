package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.ServerConnection;
import com.renlano.client.android.services.registration.RegistrationService;

/**
 * AppService's binder as seen from another process. AppService runs in the app's own process
 * (the manifest gives it none of its own), and its calls hand over in-process objects, so from
 * another process each call fails with RemoteException.
 */
public final class BinderServiceProxy implements AppServiceInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public ServerConnection getConnection() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public void login(ServerConnection.LoginListener listener) throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public UserProfileServiceInterface getUserProfileService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public StatisticsServiceApi getPlayerStatisticsService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public ImageService getImageService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public BalanceTracker getBalanceService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public MoneyServiceClient getMoneyService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public MoneyServiceClient getStoreService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public ActionService getActionService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public BuddyService getBuddyService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public void onPendingActivityFinished() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public IGameService getGameService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public RelationshipsService getRelationshipsService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public ITournamentService getTournamentService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public RegistrationService getRegistrationService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public void onDisconnected() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public void notifyTournamentTable() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public void cancelBuyInRequest() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }
}
