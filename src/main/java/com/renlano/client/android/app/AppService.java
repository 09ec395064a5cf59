package com.renlano.client.android.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.clientconnection.ServerConnection;

import unnamed.AppServiceInterface;
import unnamed.BuddyService;
import unnamed.GameServiceState;
import unnamed.GameServiceStub;
import unnamed.IGameService;
import unnamed.ImageService;
import unnamed.NotificationHelper;
import unnamed.TableChats;
import unnamed.TableServiceClient;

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
        notificationHelper = new NotificationHelper(this);
        gameServiceClient = new TableServiceClient(this, Frames.GAME_CHANNEL, "game");
        gameService = new GameServiceStub(gameServiceClient);
        host.register(Frames.GAME_CHANNEL, gameServiceClient);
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

        @Override
        public BuddyService getBuddyService() {
            return tableChats;
        }

        @Override
        public ImageService getImageService() {
            return null;
        }

        @Override
        public void notifyTournamentTable() {
        }
    }

    /** The game channel's binder (GameServiceStub), set with its client. */
    public IGameService gameService;

    /** The game channel's client: the tables the user is at and their events. */
    public TableServiceClient gameServiceClient;
    public NotificationHelper notificationHelper;
    /** The chats of the tables (the game's lines of each table). */
    public final TableChats tableChats = new TableChats();

    public TableServiceClient getGameServiceClient() {
        return gameServiceClient;
    }

    public GameServiceState getGameServiceState() {
        return new GameServiceState(gameServiceClient != null && gameServiceClient.connectionState.authorized);
    }
}
