package com.renlano.client.android.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsActivity;
import com.renlano.client.android.app.fragments.BKPendingInvitationDialogFragment;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.clientconnection.ServerConnection;
import com.renlano.client.android.services.messaging.MessagingServiceClient;
import com.renlano.client.android.services.registration.RegistrationService;

import java.util.ArrayList;

import unnamed.ActionService;
import unnamed.AppServiceInterface;
import unnamed.ITournamentService;
import unnamed.ImageService;
import unnamed.StatisticsServiceApi;
import unnamed.StatisticsServiceImpl;
import unnamed.TournamentManager;
import unnamed.UserProfileService;
import unnamed.UserProfileServiceInterface;
import unnamed.BalanceTracker;
import unnamed.MoneyServiceClient;
import unnamed.BuddyService;
import unnamed.IGameService;
import unnamed.PendingEventMessage;
import unnamed.ProtoHolder;
import unnamed.RelationshipsService;
import unnamed.BuddyService;
import unnamed.GameServiceState;
import unnamed.GameServiceStub;
import unnamed.IGameService;
import unnamed.ImageService;
import unnamed.NotificationHelper;
import unnamed.TableServiceClient;

/**
 * Holds the server connection and the service clients for as long as the app runs; screens bind
 * to it and reach each service through its binder.
 */
public class AppService extends Service {

    public ServerConnection host;
    public RegistrationService registrationService;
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
        moneyService = new MoneyServiceClient(this);
        host.register(Frames.MONEY_CHANNEL, moneyService);
        host.register(Frames.MESSAGING_CHANNEL, messagingService = new MessagingServiceClient(this));
        tournamentManager = new TournamentManager(this, Frames.TOURNAMENTS_CHANNEL, "tournaments");
        host.register(Frames.TOURNAMENTS_CHANNEL, tournamentManager);
        registrationService = new RegistrationService(this);
        host.register(Frames.REGISTRATION_CHANNEL, registrationService);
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
    
        @Override
        public BuddyService getBuddyService() {
            return messagingService.getInstance();
        }

        @Override
        public IGameService getGameService() {
            return gameService;
        }

        @Override
        public RelationshipsService getRelationshipsService() {
            return relationshipsService;
        }

        @Override
        public void onPendingActivityFinished() {
            AppService.this.onPendingActivityFinished();
        }

        @Override
        public ITournamentService getTournamentService() {
            return tournamentManager.getInstance();
        }

        @Override
        public RegistrationService getRegistrationService() {
            return registrationService;
        }

        @Override
        public void onDisconnected() {
            host.lastListener = null;
        }


        @Override
        public void notifyTournamentTable() {
        }

        /** The service holds no buy-in request: the table screen starts the buy-in for its result. */
        @Override
        public void cancelBuyInRequest() {
        }
    }

    /** The game channel's binder (GameServiceStub), set with its client. */
    public IGameService gameService;

    /** The game channel's client: the tables the user is at and their events. */
    public TableServiceClient gameServiceClient;
    public NotificationHelper notificationHelper;

    public TableServiceClient getGameServiceClient() {
        return gameServiceClient;
    }

    public GameServiceState getGameServiceState() {
        return new GameServiceState(gameServiceClient != null && gameServiceClient.connectionState.authorized);
    }

    public MessagingServiceClient messagingService;
    /** The relationships service; null until it is brought in. */
    public RelationshipsService relationshipsService;
    /** Pending dialogs not shown yet, in the order they came, each until its deadline. */
    public final ArrayList<Intent> pendingDialogs = new ArrayList<Intent>();
    /** A pending screen is showing; the next waits for onPendingActivityFinished. */
    public boolean pendingActivityShown;
    public boolean homeAdsShown;

    /**
     * Queues the pending dialog of a server event (any thread): friendship request, home-ads
     * banner, welcome after registration, double bonus card, invitation to a table or a
     * tournament. It may show until the event's lifetime from now has passed.
     */
    public void showPendingEvent(PendingEventMessage event) {
        BaseApplication app = getBaseApplication();
        Intent intent = new Intent(this, PendingDialogActivity.class);
        Bundle params = new Bundle();
        if (event.kind == PendingEventMessage.FRIENDSHIP_REQUEST) {
            intent.putExtra("dialogFragmentClass", PendingFriendshipRequestDialogFragment.class);
            params.putLong("userId", event.userId);
            params.putString("userNick", event.nick);
        } else if (event.kind == PendingEventMessage.HOME_ADS_BANNER) {
            intent = new Intent(this, PendingHomeAdsActivity.class);
            intent.putExtra("banner", new IHomeAdsBanner(event.banner));
        } else if (event.kind == PendingEventMessage.WELCOME) {
            app.setWelcomePending(true);
            intent.putExtra("dialogFragmentClass", WelcomeDialog.class);
        } else if (event.kind == PendingEventMessage.TABLE_INVITATION || event.kind == PendingEventMessage.TOURNAMENT_INVITATION) {
            intent.putExtra("dialogFragmentClass", BKPendingInvitationDialogFragment.class);
            params.putLong("inviterUserIdKey", event.userId);
            params.putString("inviterNick", event.nick);
            if (event.kind == PendingEventMessage.TOURNAMENT_INVITATION) {
                params.putParcelable("tournamentInfo", new ITournamentInfo(event.tournament));
            } else {
                ProtoHolder table = new ProtoHolder();
                table.hasId = true;
                table.id = event.tableId;
                table.hasName = true;
                table.name = event.tableName;
                params.putParcelable("tableInfo", new ITableInfo(table));
            }
        } else if (event.kind == PendingEventMessage.DOUBLE_BONUS_CARD) {
            intent.putExtra("dialogFragmentClass", DoubleBonusCardReceivedDialog.class);
            IDoubleBonusCardInfo card = new IDoubleBonusCardInfo(event.card);
            card.handleTimestamp = System.currentTimeMillis();
            params.putParcelable("cardInfo", card);
        } else {
            Log.w("AppService", "unknown pending event " + event.kind);
            return;
        }
        intent.putExtra("dialogFragmentParams", params);
        intent.putExtra("pendingDeadline", System.currentTimeMillis() + event.lifetime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final Intent pending = intent;
        app.handler.post(new Runnable() {
            @Override
            public void run() {
                // A banner that comes while banners show joins their queue in that screen.
                if (homeAdsShown && pending.hasExtra("banner")) {
                    startActivity(pending);
                } else {
                    pendingDialogs.add(pending);
                    showNextPendingDialog();
                }
            }
        });
    }

    /** On the main thread: starts the next pending screen unless one shows; expired ones are dropped. */
    public void showNextPendingDialog() {
        while (!pendingActivityShown && !pendingDialogs.isEmpty()) {
            Intent intent = pendingDialogs.remove(0);
            long lifetimeLeft = intent.getLongExtra("pendingDeadline", 0) - System.currentTimeMillis();
            if (lifetimeLeft <= 0)
                continue;
            intent.putExtra("dialogLifetimeLeft", lifetimeLeft);
            pendingActivityShown = true;
            homeAdsShown = intent.hasExtra("banner");
            startActivity(intent);
        }
    }

    /** A pending screen has closed: the next one may show. */
    public void onPendingActivityFinished() {
        pendingActivityShown = false;
        homeAdsShown = false;
        showNextPendingDialog();
    }

    /** The money channel's client: balance, store products, refills and the goods store. */
    public MoneyServiceClient moneyService;
}
