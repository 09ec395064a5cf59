package com.renlano.client.android.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.clientconnection.ServerConnection;

import unnamed.AppServiceInterface;
import unnamed.IGameService;

/**
 * Holds the server connection and the service clients for as long as the app runs; screens bind
 * to it and reach each service through its binder.
 */
public class AppService extends Service {

    public ServerConnection host;
    public final LocalBinder binder = new LocalBinder();

    public static Intent createIntent(Context context) {
        return new Intent(context, AppService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        host = new ServerConnection(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        host.disconnect();
        super.onDestroy();
    }

    public BaseApplication getBaseApplication() {
        return (BaseApplication) getApplication();
    }

    /** The in-process binder: screens get it back from queryLocalInterface. */
    public final class LocalBinder extends Binder implements AppServiceInterface {
        public LocalBinder() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public ServerConnection getConnection() {
            return host;
        }

        @Override
        public void login(ServerConnection.LoginListener listener) {
            host.connect(listener);
        }

        @Override
        public IGameService getGameService() {
            return gameService;
        }
    }

    /** The game channel's binder (GameServiceStub), set with its client. */
    public IGameService gameService;
}
