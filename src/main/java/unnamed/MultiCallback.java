/*
 * Bundles many unrelated one-method callbacks into a single class. Each instance holds an int kind
 * and two captured objects. Whichever callback a library calls casts first and second to the types
 * it expects and forwards the event to them. Methods serving several uses switch on kind, with a
 * default for every unlisted value; the others ignore kind. The creator must pair kind with
 * objects of matching types, because a mismatch fails with ClassCastException only when the
 * callback fires.
 */
package unnamed;

import com.google.firebase.components.ChatPresenter;
import unnamed.lib.ResultConsumer;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.transition.Transition;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R$string;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.AdRequest;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback implements ListenerIterationCallback, AppLovinSdk.SdkInitializationListener, BooleanResultCallback, ViewIndexingTrigger.OnShakeListener, ComponentCreator, LazyValue, ListenerEvent, ActivityResultReceiver, CancelListener, TrackInfoFactory, TabTitlesLayoutView.OnScrollChangedListener, OnCompleteListener, StoredValueProvider, IterationFinishedCallback, OnUserEarnedRewardListener, ResultConsumer {
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor, in a different argument order and with first
     * typed as String.
     */
    public MultiCallback(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Writes z into the one-element array and calls notifyAll while holding the PurchaseFlow lock,
     * so a thread waiting on that lock wakes and reads the new value. notifyAll outside the
     * synchronized block would throw IllegalMonitorStateException.
     */
    private final void signal(boolean z) {
        PurchaseFlow blockingCall = (PurchaseFlow) this.first;
        boolean[] zArr = (boolean[]) this.second;
        synchronized (blockingCall.lock) {
            zArr[0] = z;
            blockingCall.lock.notifyAll();
        }
    }

    /**
     * obj must be a MetricsListener; it receives the captured player listener, together with the
     * flags and the collector's eventTimes wrapped in a ServiceHolder.
     */
    @Override
    public void invoke(Object obj, EventFlags eventFlags) {
        PlaybackAnalyticsCollector collector = (PlaybackAnalyticsCollector) this.first;
        PlayerListener playerListener = (PlayerListener) this.second;
        MetricsListener metricsListener = (MetricsListener) ((PlaybackAnalyticsListener) obj);
        metricsListener.onEvents(playerListener, new ServiceHolder(eventFlags, collector.eventTimes));
    }

    /**
     * Builds one candidate per track in the group for renderer i, passing iArr[j] with track j.
     * Kind 14 makes video candidates and marks which ones fit the viewport limit. Every other kind
     * makes text candidates that all carry the captured String.
     */
    @Override
    public ReadOnlyList createTrackSelections(int i, MediaTrackGroup trackGroup, int[] iArr) {
        switch (this.kind) {
            case 14:
                // For kind 14, first is the trackselection.a object and second is an int array
                // read at index i. The default case has that object in second and a String in
                // first.
                androidx.media3.exoplayer.trackselection.a aVar = (androidx.media3.exoplayer.trackselection.a) this.first;
                int i2 = ((int[]) this.second)[i];
                int i3 = aVar.e;
                int i4 = aVar.f;
                boolean z = aVar.g;
                int maxPixelsToRetainForViewport;
                // A viewport width or height of Integer.MAX_VALUE skips the search, so every
                // format ends up marked as retained.
                if (i3 == Integer.MAX_VALUE || i4 == Integer.MAX_VALUE) {
                    maxPixelsToRetainForViewport = Integer.MAX_VALUE;
                } else {
                    // Smallest pixel count among the formats that still fill the viewport
                    int i6 = Integer.MAX_VALUE;
                    for (int i7 = 0; i7 < trackGroup.length; i7++) {
                        androidx.media3.common.b bVar = trackGroup.formats[i7];
                        int i8 = bVar.s;
                        int i9 = bVar.t;
                        // Formats with a missing or non-positive width or height play no part in
                        // choosing the limit.
                        if (i8 > 0 && i9 > 0) {
                            boolean z2 = i8 > i9;
                            boolean z3 = i3 > i4;
                            // When z is true and the format's orientation (width greater than
                            // height) differs from the viewport's, the viewport width and height
                            // are swapped before fitting.
                            int i10 = (!z || z2 == z3) ? i3 : i4;
                            int i11 = (!z || z2 == z3) ? i4 : i3;
                            Point point;
                            // A cross-multiplied aspect test: a format at least as wide as the
                            // viewport, relative to height, is fitted to the full viewport width,
                            // and otherwise to the full height, with the other side rounded up.
                            // For example, viewport 1920x1080 with format 3840x2160 gives (1920,
                            // ceil(2160*1920/3840)) = (1920, 1080).
                            if (i8 * i11 >= i9 * i10) {
                                point = new Point(i10, MediaUtil.ceilDivide(i9 * i10, i8));
                            } else {
                                point = new Point(MediaUtil.ceilDivide(i8 * i11, i9), i11);
                            }
                            int i12 = bVar.s;
                            int i13 = i12 * i9;
                            // Keeps the smallest pixel count among formats at least 98% as wide
                            // and as tall as their fitted size. In the example, 3840x2160 passes
                            // (3840 >= 1881 and 2160 >= 1058) and gives 8294400, while 1280x720
                            // fails because 1280 < 1881.
                            if (i12 >= ((int) (point.x * 0.98f)) && i9 >= ((int) (point.y * 0.98f)) && i13 < i6) {
                                i6 = i13;
                            }
                        }
                    }
                    // If no format passes, i6 stays Integer.MAX_VALUE, and the check below then
                    // marks every format as retained.
                    maxPixelsToRetainForViewport = i6;
                }
                FrozenListBuilder builder = FrozenList.builder();
                for (int i14 = 0; i14 < trackGroup.length; i14++) {
                    androidx.media3.common.b bVar2 = trackGroup.formats[i14];
                    int i15 = bVar2.s;
                    int i16 = (i15 == -1 || bVar2.t == -1) ? -1 : i15 * bVar2.t;
                    // A format is retained when there is no limit, or when its size is known and
                    // within the limit. A format of unknown size (-1) is dropped whenever a limit
                    // exists.
                    boolean z4 = maxPixelsToRetainForViewport == Integer.MAX_VALUE || (i16 != -1 && i16 <= maxPixelsToRetainForViewport);
                    builder.add(new VideoTrackCandidate(i, trackGroup, i14, aVar, iArr[i14], i2, z4));
                }
                return builder.build();
            default:
                androidx.media3.exoplayer.trackselection.a aVar2 = (androidx.media3.exoplayer.trackselection.a) this.second;
                String str = (String) this.first;
                FrozenListBuilder builder2 = FrozenList.builder();
                for (int i17 = 0; i17 < trackGroup.length; i17++) {
                    builder2.add(new TextTrackCandidate(i, trackGroup, i17, aVar2, iArr[i17], str));
                }
                return builder2.build();
        }
    }

    /**
     * Both branches store z in the first array slot and wake waiters under the PurchaseFlow lock.
     * Kind 7 does this through signal; every other kind repeats the same steps inline.
     */
    @Override
    public final void get(boolean z) {
        switch (this.kind) {
            case 7:
                signal(z);
                return;
            default:
                PurchaseFlow blockingRequest = (PurchaseFlow) this.first;
                boolean[] zArr = (boolean[]) this.second;
                synchronized (blockingRequest.lock) {
                    zArr[0] = z;
                    blockingRequest.lock.notifyAll();
                }
                return;
        }
    }

    /**
     * Creates a component through the host's factory inside a Trace section named by first. The
     * finally block ends the section even when the factory throws, so sections stay balanced on
     * the calling thread.
     */
    @Override
    public Object get(ChatPresenter chatPresenter) {
        Object created;
        String str = (String) this.first;
        ComponentHost componentHost = (ComponentHost) this.second;
        try {
            Trace.beginSection(str);
            created = componentHost.factory.get(chatPresenter);
            return created;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Same forwarding as invoke(Object, EventFlags), using the Compat listener and collector
     * types.
     */
    @Override
    public void invokeSuspend(Object obj, EventFlagsCompat eventFlags) {
        PlaybackAnalyticsCollectorCompat collector = (PlaybackAnalyticsCollectorCompat) this.first;
        ((MetricsListenerCompat) ((PlaybackAnalyticsListenerCompat) obj)).onEvents((PlayerListenerCompat) this.second, new ServiceHolder(eventFlags, collector.eventTimes));
    }

    /**
     * For kind 25, the list is stored in the AtomicReference before the latch counts down, so a
     * thread released from await sees it.
     */
    public void onPurchasesUpdated(List list) {
        switch (this.kind) {
            case 25:
                AtomicReference atomicReference = (AtomicReference) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                atomicReference.set(list);
                countDownLatch.countDown();
                return;
            default:
                // The incoming list is turned into a map by BillingManager.mapByProductId. Each
                // captured purchase in state 1 (PURCHASED in Play Billing) is handled per product:
                // a product id found in the map is consumed, and any other is acknowledged unless
                // already acknowledged. Calls are made per product, not per purchase.
                BillingManager billingManager = (BillingManager) this.first;
                List list2 = (List) this.second;
                HashMap productMap = BillingManager.mapByProductId(list);
                for (Purchase purchase : (List<Purchase>) list2) {
                    if (purchase.getPurchaseState() == 1) {
                        for (String str : purchase.getProducts()) {
                            if (productMap.containsKey(str)) {
                                billingManager.billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new PurchaseResponseListener(billingManager, purchase));
                            } else if (!purchase.isAcknowledged()) {
                                billingManager.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new PurchaseResponseListener(billingManager, purchase));
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Kinds 0, 1, 3, 5 and 6 forward the captured pair to a static library method and return its
     * result. Kinds 2 and 22, and every unlisted kind, build a message String. For example, kind
     * 22 yields "reserveGAMAd (networkAdUnitId - " followed by the unit id, the reserved info and
     * a closing bracket.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return AdRequest.a((String) this.first, (Double) this.second);
            case 1:
                return AdRequest.d((NetworkConfig) this.second, (String) this.first);
            case 2:
                BidAdProcessor processor = (BidAdProcessor) this.first;
                io.bidmachine.d dVar = (io.bidmachine.d) this.second;
                return "processClosed (" + processor.description + ") - " + dVar;
            case 3:
                return ApiRequest.a((Throwable) this.first, (URLConnection) this.second);
            case 5:
                return BidMachine.c((String) this.first, (List) this.second);
            case 6:
                return BidMachineAd.a((BidMachineAd) this.second, (String) this.first);
            case 22:
                NetworkAdUnit networkAdUnit = (NetworkAdUnit) this.first;
                ReservedAdInfo reservedAdInfo = (ReservedAdInfo) this.second;
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", networkAdUnit.getId(), reservedAdInfo);
            // Any kind not listed above must carry a HeaderBiddingRequest in first and a
            // BiddingError in second.
            default:
                HeaderBiddingRequest request = (HeaderBiddingRequest) this.first;
                BiddingError error = (BiddingError) this.second;
                return request.adsType + " (" + request.adContentType + ") - Header bidding collect fail - " + error;
        }
    }

    /**
     * Stores a pending format change on the listener. Kind 11 uses the io.bidmachine media3 types
     * with the int 10, and every other kind uses the androidx types with 11. Events without a
     * media period are dropped. trackType 1 sets the audio format, 3 sets the text format, and
     * both 0 and 2 set the video format; any other type changes nothing.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 11:
                AnalyticsEventTime eventTime = (AnalyticsEventTime) this.first;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.second;
                MetricsListener metricsListener = (MetricsListener) ((PlaybackAnalyticsListener) obj);
                // getClass() here only makes a null listener fail at once with
                // NullPointerException.
                metricsListener.getClass();
                MediaPeriodKey mediaPeriodKey = eventTime.mediaPeriodId;
                if (mediaPeriodKey != null) {
                    PendingFormatChange formatChange = new PendingFormatChange((io.bidmachine.media3.common.b) loadInfo.trackFormat, metricsListener.sessionManager.getSessionId(eventTime.timeline, mediaPeriodKey), loadInfo.trackSelectionReason, 10);
                    int i = loadInfo.trackType;
                    if (i != 0) {
                        if (i == 1) {
                            metricsListener.pendingAudioFormat = formatChange;
                            return;
                        }
                        if (i != 2) {
                            if (i == 3) {
                                metricsListener.pendingTextFormat = formatChange;
                            }
                            return;
                        }
                    }
                    metricsListener.pendingVideoFormat = formatChange;
                }
                return;
            default:
                AnalyticsEventTimeCompat eventTime2 = (AnalyticsEventTimeCompat) this.first;
                MediaLoadInfo loadInfo2 = (MediaLoadInfo) this.second;
                MetricsListenerCompat metricsListener2 = (MetricsListenerCompat) ((PlaybackAnalyticsListenerCompat) obj);
                metricsListener2.getClass();
                MediaPeriodKeyCompat mediaPeriodKey2 = eventTime2.mediaPeriodId;
                if (mediaPeriodKey2 != null) {
                    PendingFormatChange formatChange2 = new PendingFormatChange((androidx.media3.common.b) loadInfo2.trackFormat, metricsListener2.sessionManager.getSessionId(eventTime2.timeline, mediaPeriodKey2), loadInfo2.trackSelectionReason, 11);
                    int i2 = loadInfo2.trackType;
                    if (i2 != 0) {
                        if (i2 == 1) {
                            metricsListener2.pendingAudioFormat = formatChange2;
                            return;
                        }
                        if (i2 != 2) {
                            if (i2 == 3) {
                                metricsListener2.pendingTextFormat = formatChange2;
                            }
                            return;
                        }
                    }
                    metricsListener2.pendingVideoFormat = formatChange2;
                }
                return;
        }
    }

    /**
     * Whatever result arrives, the captured task is posted to the LaunchActivity's UI thread.
     */
    @Override
    public void onActivityResult(Object obj) {
        Activity activity = (LaunchActivity) this.first;
        Runnable uiTask = (Runnable) this.second;
        Boolean bool = (Boolean) obj;
        activity.runOnUiThread(uiTask);
    }

    /**
     * The transition is cancelled before the cancel action runs.
     */
    @Override
    public void onCancel() {
        Transition transition = (Transition) this.first;
        CancelAction cancelAction = (CancelAction) this.second;
        transition.cancel();
        cancelAction.run();
    }

    /**
     * Kind 17 hands the intent in second to the service in first. Kind 19 finishes a token
     * deletion: on failure it logs and finishes with failureResult; on success it queues a
     * TaskRunnable on the helper's executor before finishing with 3. Any other kind completes a
     * sign-in attempt.
     */
    @Override
    public void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 17:
                ((EnhancedIntentService) obj).a((Intent) obj2);
                return;
            case 19:
                Context context = (Context) obj;
                TokenCallback tokenCallback = (TokenCallback) obj2;
                if (!task.isSuccessful()) {
                    Log.w("cj1", "Deleting FCM registration token failed", task.getException());
                    TokenDeletionHelper.finish(TokenDeletionHelper.failureResult, context, tokenCallback);
                    return;
                } else {
                    TokenDeletionHelper.executor.execute(new TaskRunnable(tokenCallback, null, context, 16));
                    TokenDeletionHelper.finish(3, context, tokenCallback);
                    return;
                }
            default:
                SignInController signInHelper = (SignInController) obj;
                ComponentActivity componentActivity = (BaseActivity) obj2;
                // inProgress is cleared first and set again only on the path that launches the
                // sign-in activity, whose result returns to the activity with request code
                // 1333220.
                signInHelper.inProgress = false;
                if (task.isSuccessful()) {
                    signInHelper.onSignedIn((GoogleSignInAccount) task.getResult());
                    return;
                }
                GoogleSignInClient googleSignInClient = signInHelper.signInClient;
                signInHelper.inProgress = true;
                componentActivity.startActivityForResult(googleSignInClient.getSignInIntent(), 1333220);
                return;
        }
    }

    @Override
    public void onScrolled() {
        DivTabsBinder.c((DivTabsBinder) this.first, (BindingContext) this.second);
    }

    /**
     * Stores the configuration, then sets up the rewarded ad and the MREC view, each with unit ids
     * from string resources. Each gets its listener before loadAd, so load events reach it.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AdComponent adsManager = (AdComponent) this.first;
        ShellActivity shellActivity = (ShellActivity) this.second;
        adsManager.sdkConfiguration = appLovinSdkConfiguration;
        adsManager.rewardedAd = MaxRewardedAd.getInstance(adsManager.context.getString(R$string.applovin_rewarded_ad_unit_id), shellActivity);
        adsManager.rewardedAd.setListener(new RewardedAdListener(adsManager));
        adsManager.rewardedAd.loadAd();
        adsManager.mrecAdView = new MaxAdView(adsManager.context.getString(R$string.applovin_mrec_ad_unit_id), adsManager.context);
        adsManager.mrecAdView.setListener(new AdViewListener(0));
        adsManager.mrecAdView.setId(View.generateViewId());
        // The MREC view is sized 300 by 250 dp, converted to pixels for the ShellActivity.
        adsManager.mrecAdView.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(shellActivity, 300), AppLovinSdkUtils.dpToPx(shellActivity, 250)));
        adsManager.mrecAdView.setBackgroundColor(0);
        adsManager.mrecAdView.loadAd();
    }

    /**
     * first is passed as the String argument and second as the app settings.
     */
    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.second, (String) this.first);
    }

    /**
     * Kind 23 reports through the Google Ad Manager adapter, and every other kind through the
     * Google mediation adapter. In both, second is the adapter and first a String.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 23:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.second, (String) this.first, rewardItem);
                return;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.second, (String) this.first, rewardItem);
                return;
        }
    }

    /**
     * Forwards the requested name, together with the captured runtime provider and error
     * collector, to ExpressionsRuntimeProvider.a.
     */
    @Override
    public Object get(String str) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }
}
