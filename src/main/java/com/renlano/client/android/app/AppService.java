package com.renlano.client.android.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.clientconnection.ServerConnection;

import unnamed.AppServiceInterface;
import unnamed.ITournamentService;
import unnamed.ImageService;
import unnamed.StatisticsServiceApi;
import unnamed.StatisticsServiceImpl;
import unnamed.TournamentManager;
import unnamed.UserProfileService;
import unnamed.UserProfileServiceInterface;

/**
 * Holds the server connection and the service clients for as long as the app runs; screens bind
 * to it and reach each service through its binder.
 */
public class AppService extends Service {

    public ServerConnection host;
    public final LocalBinder binder = new LocalBinder();
    public UserProfileService userProfileService;
    public StatisticsServiceImpl statisticsService;
    public ImageService imageService;
    public TournamentManager tournamentManager;

    public static Intent createIntent(Context context) {
        return new Intent(context, AppService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        host = new ServerConnection(this);
        userProfileService = new UserProfileService(this, Frames.PROFILE_CHANNEL, "userprofile");
        host.register(Frames.PROFILE_CHANNEL, userProfileService);
        statisticsService = new StatisticsServiceImpl(this, Frames.STATISTICS_CHANNEL, "statistics");
        host.register(Frames.STATISTICS_CHANNEL, statisticsService);
        imageService = new ImageService(this, Frames.IMAGE_CHANNEL, "images");
        host.register(Frames.IMAGE_CHANNEL, imageService);
        tournamentManager = new TournamentManager(this, Frames.TOURNAMENTS_CHANNEL, "tournaments");
        host.register(Frames.TOURNAMENTS_CHANNEL, tournamentManager);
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
        public UserProfileServiceInterface getUserProfileService() {
            return userProfileService.getInstance();
        }

        @Override
        public StatisticsServiceApi getPlayerStatisticsService() {
            return statisticsService.getInstance();
        }

        @Override
        public ImageService getImageService() {
            return imageService;
        }

        @Override
        public ITournamentService getTournamentService() {
            return tournamentManager.getInstance();
        }
    }
}
