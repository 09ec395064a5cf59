package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.clientconnection.ServerConnection;

/**
 * A screen's hold on AppService: the server connection it reaches through the service, and the
 * binding it gives up (the login screen left while logging in: DispatchRunnable kind 27).
 */
public final class ServiceClient {
    public final BaseAppServiceActivity activity;

    public ServiceClient(BaseAppServiceActivity activity) {
        this.activity = activity;
    }

    public ServerConnection getConnection() throws RemoteException {
        if (activity.appService == null)
            throw new RemoteException("the service is not bound");
        return activity.appService.getConnection();
    }

    public void unbind() {
        if (activity.appService == null)
            return;
        activity.onServiceUnbound();
        activity.appService = null;
        activity.getApplicationContext().unbindService(activity);
    }
}
