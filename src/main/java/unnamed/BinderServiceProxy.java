package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.ServerConnection;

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
    public IGameService getGameService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public BuddyService getBuddyService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public ImageService getImageService() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }

    @Override
    public void notifyTournamentTable() throws RemoteException {
        throw new RemoteException("AppService is not in this process");
    }
}
