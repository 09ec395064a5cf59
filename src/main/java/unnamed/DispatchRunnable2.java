/*
 * Runs one of twelve deferred actions chosen by kind, with the arguments held in three untyped
 * slots and one boolean. run switches on kind, casts the slots to the types that branch expects
 * and calls its target. A mismatch between kind and the stored objects fails with a
 * ClassCastException at run time. The three constructors differ only in argument order and set the
 * same five fields, so callers must pass the objects in the order of the constructor they use.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.RemoteException;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class DispatchRunnable2 implements Runnable {
    public final Object first;
    /**
     * Selects the branch in run: 0 to 10 each have a case, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public DispatchRunnable2(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
    }

    public DispatchRunnable2(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
    }

    public DispatchRunnable2(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                BKGameFragment bKGameFragment = (BKGameFragment) this.first;
                boolean sendBundle = this.flag;
                byte[] eventData = (byte[]) this.second;
                IGameService service = (IGameService) this.third;
                // Order matters here. With flag set, the bytes are first wrapped in a Bundle and
                // sent as a table event, and then they are always sent as a plain message. A
                // RemoteException from either call ends this case quietly, so a failed table event
                // also skips the message.
                try {
                    if (sendBundle) {
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("KEY_THOUSAND_GAME_MODULE_EVENT", eventData);
                        service.sendTableEvent(bundle, 0, bKGameFragment.tableId);
                    }
                    service.sendMessage(bKGameFragment.tableId, eventData, 0);
                } catch (RemoteException e) {
                }
                return;
            }
            // Cases 1 and 4 to 11 only cast the slots and hand them, with flag, to a static
            // method. Each target takes its own argument order, so the casts must match that
            // signature.
            case 1:
                EventServiceImpl.a((EventServiceImpl) this.first, (String) this.second, (Map) this.third, this.flag);
                return;
            case 2: {
                Context context = (Context) this.first;
                boolean addListener = this.flag;
                PlayerImpl player = (PlayerImpl) this.second;
                PlayerIdentity playerId = (PlayerIdentity) this.third;
                MetricsListener listener = MetricsListener.create(context);
                // A null listener means the metrics service is unavailable; the case then only
                // logs a warning, registers no listener and sets no session id.
                if (listener == null) {
                    Logs.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    if (addListener) {
                        AnalyticsCollector collector = player.analyticsCollector;
                        // getClass() throws a NullPointerException on a null collector before the
                        // listener is added.
                        collector.getClass();
                        collector.listeners.add(listener);
                    }
                    LogSessionId logSessionId = listener.getLogSessionId();
                    // The session id is set while holding the lock on playerId, so the update is
                    // serialized with any other code that synchronizes on the same object.
                    synchronized (playerId) {
                        LogSessionIdHolder holder = playerId.logSessionIdHolder;
                        holder.getClass();
                        holder.setLogSessionId(logSessionId);
                    }
                }
                return;
            }
            case 3: {
                ListenerEntry entry = (ListenerEntry) this.first;
                EventInfo info = (EventInfo) this.second;
                EventData data = (EventData) this.third;
                ((LoadEventListener) entry.listener).onEvent(info, data.payload, this.flag);
                return;
            }
            case 4:
                TpatSender.a((TpatSender) this.first, (TpatRequest) this.second, (String) this.third, this.flag);
                return;
            case 5:
                com.ironsource.sdk.controller.v.s.l((com.ironsource.sdk.controller.v.s) this.first, this.flag, (String) this.second, (String) this.third);
                return;
            case 6:
                com.applovin.impl.v2.o(this.flag, (MaxRewardedAdListener) this.first, (MaxAd) this.second, (MaxReward) this.third);
                return;
            case 7:
                com.applovin.impl.v2.N(this.flag, (MaxNativeAdListener) this.first, (MaxNativeAdView) this.second, (MaxAd) this.third);
                return;
            case 8:
                com.applovin.impl.v2.f(this.flag, (MaxAdListener) this.first, (String) this.second, (MaxError) this.third);
                return;
            case 9:
                com.applovin.impl.v2.K(this.flag, (MaxAdExpirationListener) this.first, (MaxAd) this.second, (MaxAd) this.third);
                return;
            case 10:
                com.applovin.impl.v2.g(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxError) this.third);
                return;
            // Catches every kind outside 0 to 10, so an unexpected kind still casts its slots to
            // the native-ad types used here.
            default:
                com.applovin.impl.v2.B(this.flag, (MaxNativeAdListener) this.first, (String) this.second, (MaxError) this.third);
                return;
        }
    }
}
