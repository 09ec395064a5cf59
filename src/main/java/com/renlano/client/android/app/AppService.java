package com.renlano.client.android.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.clientconnection.ServerConnection;

import unnamed.ActionService;
import unnamed.AppServiceInterface;
import unnamed.ImageService;
import unnamed.StatisticsServiceApi;
import unnamed.StatisticsServiceImpl;
import unnamed.UserProfileService;
import unnamed.UserProfileServiceInterface;
import unnamed.BalanceTracker;
import unnamed.MoneyServiceClient;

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
        moneyService = new MoneyServiceClient(this);
        host.register(Frames.MONEY_CHANNEL, moneyService);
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
        public BalanceTracker getBalanceService() {
            return getBaseApplication().getBalanceTracker();
        }

        @Override
        public MoneyServiceClient getMoneyService() {
            return moneyService;
        }

        @Override
        public MoneyServiceClient getStoreService() {
            return moneyService;
        }

        /** No service of promotional actions runs in this build. */
        @Override
        public ActionService getActionService() {
            return null;
        }
    }

    /** The money channel's client: balance, store products, refills and the goods store. */
    public MoneyServiceClient moneyService;
}
