/*
 * Runs one of many small deferred actions, chosen by taskId, on a target and an argument captured
 * at construction. run casts both fields to the types its case expects, so a mismatched pairing
 * fails with ClassCastException when the task runs, not when it is built. Many cases forward to a
 * static library helper. Others do the work inline: probing the active network, swapping video
 * surfaces, starting a tournament action task or logging the user out. Any taskId without its own
 * case goes to the VK callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.inmobi.media.Oj;
import com.ironsource.Mf;
import com.ironsource.Nd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.SessionManager;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.PlayerView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * All three fields are final, so a posted instance dispatches the same case with the same objects
 * every time it runs.
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /** The order the FCM token branch of MultiCallback uses; extra is not kept. */
    public TaskRunnable(Object target, Object extra, Object argument, int taskId) {
        this(taskId, target, argument);
    }

    /**
     * Disconnects the service connection, calls onDisconnected, clears userSession, calls
     * onSessionCleared and starts the login intent with fixed flags. A RemoteException ends the
     * method at once with nothing logged, so if disconnect throws, the session stays set and no
     * login screen starts.
     */
    private final void logout() {
        AppServiceInterface appService = (AppServiceInterface) this.target;
        BaseApplication application = (BaseApplication) this.argument;
        try {
            appService.getConnection().disconnect();
            appService.onDisconnected();
            // The write happens while holding the application's monitor, so it is ordered against
            // any other block that locks the same object.
            synchronized (application) {
                application.userSession = null;
            }
            application.onSessionCleared();
            Intent intent = ActionIntents.createIntent("ACTION_LOGIN");
            intent.setFlags(335544320);
            application.startActivity(intent);
            return;
        } catch (RemoteException e) {
            return;
        }
    }

    @Override
    public final void run() {
        // Cases 0–4, 9, 16–18, 21, 24 and 25 only pass the pair to a static method of the library
        // class named in the call.
        switch (this.taskId) {
            case 0:
                MediationServiceImpl.b.a((MediationServiceImpl.b) this.target, (MaxAd) this.argument);
                return;
            case 1:
                MetadataViewObserver.a((View) this.target, (MetadataViewObserver) this.argument);
                return;
            case 2:
                Mf.g((Mf) this.target, (String) this.argument);
                return;
            case 3:
                // Here the RewardedAd is the target and the Nd the argument, the reverse of the
                // roles in case 4.
                Nd.c((RewardedAd) this.target, (Nd) this.argument);
                return;
            case 4:
                Nd.b((Nd) this.target, (IronSourceError) this.argument);
                return;
            // Wraps the listener in a new NetworkChangeReceiver for connectivity-change
            // broadcasts; each run of this case registers one more receiver.
            case 5: {
                NetworkStateListener networkStateListener = (NetworkStateListener) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new NetworkChangeReceiver(networkStateListener, 10), intentFilter);
                return;
            }
            // Delivers the result's value to the callback on whichever thread runs this task.
            case 6: {
                TaskResult taskResult = (TaskResult) this.target;
                ((ResultCallback) this.argument).onResult(taskResult.getResult());
                return;
            }
            // Turns the active network into an integer code and reports it to the listener stored
            // in the receiver that case 5 registers.
            case 7: {
                NetworkChangeReceiver networkChangeReceiver = (NetworkChangeReceiver) this.target;
                Context context = (Context) this.argument;
                NetworkStateListener listener = (NetworkStateListener) networkChangeReceiver.listener;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // 6 is kept for cellular subtypes that are not listed below
                int networkType = 6;
                // break resolved keeps the current code. Leaving the undetermined block, by break
                // or by falling out, sets 0 instead. So 0 results when there is no
                // ConnectivityManager, when reading the active network throws SecurityException,
                // or for subtype 20 below SDK 29.
                resolved: {
                    undetermined: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break undetermined;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            // Type 0 (mobile) and types 4 and 5 go on to the subtype switch. Type
                            // 1 (Wi-Fi) gives 2, 6 gives 5, 9 gives 7, and any other type gives 8.
                            int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Example: an LTE connection, subtype 13, gives 5. Subtypes with no
                            // case of their own, such as 16 or 19, take default and keep 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                // From SDK 29 on this gives 9. Below that, the plain break leaves
                                // only the switch, and control reaches the line that sets 0.
                                case 20:
                                    if (VersionInfo.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // Only code 5 on SDK 31 or later is handed to TelephonyHelper with the listener;
                // every other code, 0 included, goes straight to updateNetworkType.
                if (VersionInfo.SDK_INT >= 31 && networkType == 5) {
                    TelephonyHelper.resolveNetworkType(context, listener);
                } else {
                    listener.updateNetworkType(networkType);
                }
                return;
            }
            // Buys the flow's first price with its options. The same completed array is given to
            // the DelegatingCallback, so the caller and the callback share one array object.
            case 8: {
                PurchaseFlow purchaseFlow = (PurchaseFlow) this.target;
                boolean[] completed = (boolean[]) this.argument;
                purchaseFlow.paymentService.purchase((IPaymentSystemPrice) purchaseFlow.prices.get(0), purchaseFlow.options, new DelegatingCallback(6, purchaseFlow, completed));
                return;
            }
            case 9:
                Oj.a((Intent) this.target, (Context) this.argument);
                return;
            // Puts the bitmap into the ImageView held in h. If a player is set, offers command 30
            // and has tracks of type 2, the method returns with only the drawable changed.
            // Otherwise the image and the view in d are made visible (0 is View.VISIBLE).
            case 10: {
                PlayerView playerView = (PlayerView) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                BitmapDrawable drawable = new BitmapDrawable(playerView.getResources(), bitmap);
                ImageView imageView = playerView.h;
                if (imageView != null) {
                    imageView.setImageDrawable(drawable);
                    playerView.n();
                }
                PlaybackController player = playerView.t;
                if (player != null) {
                    PlaybackControllerImpl playerImpl = (PlaybackControllerImpl) player;
                    if (playerImpl.isCommandAvailable(30) && playerImpl.getTracks().containsType(2)) {
                        return;
                    }
                }
                if (imageView != null) {
                    imageView.setVisibility(0);
                    playerView.n();
                }
                View overlayView = playerView.d;
                if (overlayView != null) {
                    overlayView.setVisibility(0);
                }
                return;
            }
            case 11:
                ((MediaSourceHolder) this.target).handlePeriodInfo((MediaPeriodInfo) this.argument);
                return;
            // Applies a refreshed timeline. seekSource is the source itself only while metadata is
            // null. Example: lengthKnown false and a duration equal to the sentinel gives
            // unknownLength true and mode 7; a real duration gives mode 1. A prepared player tells
            // its listener; an unprepared one runs checkPrepared.
            case 12: {
                MediaPlayerImpl player = (MediaPlayerImpl) this.target;
                TimelineSource source = (TimelineSource) this.argument;
                player.seekSource = player.metadata == null ? source : new UnsetTimeValue(-9223372036854775807L);
                player.durationUs = source.getDurationUs();
                boolean unknownLength = false;
                if (!player.lengthKnown && source.getDurationUs() == -9223372036854775807L) {
                    unknownLength = true;
                }
                player.unknownLength = unknownLength;
                player.mode = !unknownLength ? 1 : 7;
                if (player.prepared) {
                    player.listener.onSourceInfoRefreshed(player.durationUs, source.isSeekable(), player.unknownLength);
                } else {
                    player.checkPrepared();
                }
                return;
            }
            // Re-enqueues the presenter's request at HIGHEST priority. This fully qualified
            // ChatPresenter is a different type from the one in cases 26 and 27.
            case 13: {
                InitTask initTask = (InitTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    com.google.android.datatransport.runtime.ChatPresenter presenter = initTask.presenter;
                    Priority priority = Priority.HIGHEST;
                    AdRequest2 request = ((AdRequest2) presenter.request).withPriority(priority);
                    AppServices.getInstance().requestQueue.enqueue(request, 1);
                } catch (Exception e) {
                    // failures are ignored; the latch is released regardless
                }
                latch.countDown();
                return;
            }
            case 14:
                ((TypefaceHolder) this.target).applyTypeface((Typeface) this.argument);
                return;
            // compute runs outside the lock. A null result calls onMissing. Otherwise storing,
            // clearing pending and notifying happen inside one holder.lock block, so other code
            // that takes that lock never sees only part of them.
            case 15: {
                unnamed.lib.ResultHolder holder = (unnamed.lib.ResultHolder) this.target;
                ResultKey key = (ResultKey) this.argument;
                Object result = holder.compute(key);
                if (result == null) {
                    holder.onMissing();
                } else {
                    synchronized (holder.lock) {
                        holder.store(key, result);
                        holder.pending = null;
                        holder.notifyUpdated();
                    }
                }
                return;
            }
            case 16:
                SessionManager.a((SessionManager) this.target, (Context) this.argument);
                return;
            case 17:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                return;
            case 18:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
            // Wraps the new texture in a Surface and records both before any listener runs. Each
            // listener's player is switched to the new surface first, and only then are the
            // previous texture and surface released, each one only if present.
            case 19: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldSurfaceTexture = view.h;
                Surface oldSurface = view.i;
                Surface surface = new Surface(surfaceTexture);
                view.h = surfaceTexture;
                view.i = surface;
                for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) view.b) {
                    listener.player.setVideoSurface(surface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            // Same swap as case 19, for the androidx view, whose listeners are
            // SurfaceListenerCompat.
            case 20: {
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView view = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldSurfaceTexture = view.h;
                Surface oldSurface = view.i;
                Surface surface = new Surface(surfaceTexture);
                view.h = surfaceTexture;
                view.i = surface;
                for (SurfaceListenerCompat listener : (CopyOnWriteArrayList<SurfaceListenerCompat>) view.b) {
                    VideoPlayer player = listener.player;
                    player.setVideoSurface(surface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 21:
                Store.a((Integer) this.target, (String) this.argument);
                return;
            // Does nothing while the current task is RUNNING. An AsyncTask can execute only once,
            // so a missing or FINISHED task is replaced by a new TournamentActionTask. A PENDING
            // task is executed as it is, with this action as its parameter.
            case 22: {
                TournamentInfoActivity activity = (TournamentInfoActivity) this.target;
                RegistrationAction action = (RegistrationAction) this.argument;
                AsyncTask task = activity.actionTask;
                boolean noTask = task == null;
                if (noTask || task.getStatus() != AsyncTask.Status.RUNNING) {
                    if (noTask || activity.actionTask.getStatus() == AsyncTask.Status.FINISHED) {
                        activity.actionTask = new TournamentActionTask(activity, action);
                    }
                    activity.actionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new RegistrationAction[]{action});
                }
                return;
            }
            case 23: {
                TournamentInfoActivity activity = (TournamentInfoActivity) this.target;
                ITournamentService service = (ITournamentService) this.argument;
                try {
                    // The listener's removal ends the tournament's subscription when it was the
                    // last listener of it; a failure is only logged.
                    service.unsubscribeEvents(activity.tournamentListener);
                } catch (RemoteException e) {
                    Log.w("TournamentInfoActivity",
                            "Can't unsubscribe from tournament events (tournamentId=" + activity.tournamentId + ")");
                }
                return;
            }
            case 24:
                UnclosedAdDetector.a((UnclosedAdDetector) this.target, (String) this.argument);
                return;
            case 25:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.argument);
                return;
            // The current controller goes into TableController.open, and its return value becomes
            // the new tableController; the last two arguments are always null and false.
            case 26: {
                ChatPresenter presenter = (ChatPresenter) this.target;
                ProtoParcelable tableInfo = (ITableInfo) this.argument;
                presenter.tableController = TableController.open(presenter.tableController, (ITableInfo) tableInfo, (BaseAppServiceActivity) presenter.activity, presenter.gameService, null, false);
                return;
            }
            // The message is handled only if the activity reports it is ready to show and
            // canHandle accepts it for "open_chat"; otherwise it is dropped.
            case 27: {
                ChatPresenter presenter = (ChatPresenter) this.target;
                ChatMessageData message = (ChatMessageData) this.argument;
                if (((BaseAppServiceActivity) presenter.activity).isReadyToShow() && ChatPresenter.canHandle(message, "open_chat")) {
                    presenter.handle(message, "open_chat");
                }
                return;
            }
            case 28:
                this.logout();
                return;
            // Every taskId without a case, negative or above 28, is treated as a VK callback with
            // an argument of any type.
            default:
                VK.b((VKApiCallback) this.target, this.argument);
                return;
        }
    }
}
