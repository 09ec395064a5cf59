/*
 * Banner adapter with two modes chosen by kind: 0 works with a GamAdProvider owner and GamBannerAd
 * objects, and any other kind with an InternalAdProvider owner and InternalBannerAd objects.
 * loadAd finds the ad reserved for the network unit, stores it in listener, links the ad back to a
 * new listener through a weak reference and passes the ad's AdManagerAdView to the callback.
 * release and cancel then act on that stored ad. getExtras returns the ad's extras only when kind
 * is 1.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.ContextProvider;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.NetworkAdUnit;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ListenerAdapter extends BannerAdapter {
    /**
     * Any nonzero value takes the internal path in loadAd, release and cancel, but getExtras
     * checks for exactly 1.
     */
    public final int kind;
    public final Object owner;
    /**
     * Stays null until loadAd finds a matching banner ad; release sets it back to null, cancel
     * does not.
     */
    public ExpirationHandler.Listener listener;

    public ListenerAdapter(Object owner, int n) {
        super();
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void loadAd(ContextProvider contextProvider, AdCallback adCallback, AdRequestParams requestParams, MediationParams extras, NetworkAdUnit networkAdUnit) {
        if (this.kind != 0) {
            BannerAdCallback bannerCallback = (BannerAdCallback) adCallback;
            BannerRequestParams bannerParams = (BannerRequestParams) requestParams;
            InternalAdListener adapterListener = new InternalAdListener(bannerCallback);
            InternalAdProvider internalAdProvider = (InternalAdProvider) (InternalAdSource) this.owner;
            InternalAd response = internalAdProvider.registry.find(networkAdUnit);
            // With no reserved ad, the failure is logged with code 5 and reported with no ad; a
            // reserved ad of another type is reported as failed together with that ad.
            if (response == null) {
                Logger.log(internalAdProvider.logSink, new AdUnitMessage(networkAdUnit, 5));
                InternalAdProvider.notifyFailed(adapterListener, null, EventCallback.internalError("Can't find reserved InternalAd by NetworkAdUnit"));
            } else if (response instanceof InternalBannerAd) {
                // The ad holds its listener only through a WeakReference, so that reference alone
                // doesn't keep adapterListener alive.
                response.listenerRef = new WeakReference<>(adapterListener);
                InternalBannerAd bannerAd = (InternalBannerAd) response;
                this.listener = bannerAd;
                // The internal path sets the visibility source only when the ad's config overrides
                // callbacks, while the GAM path below sets it only when customVisibility is false.
                if (bannerAd.config.getOverrideCallbacks()) {
                    ((BannerAdCallback) bannerCallback).setVisibilitySource(VisibilitySource.BidMachine);
                }
                BannerAdCallback viewCallback = (BannerAdCallback) bannerCallback;
                AdManagerAdView view = bannerAd.getAdView();
                ((io.bidmachine.u) viewCallback).a(view);
            } else {
                InternalAdProvider.notifyFailed(adapterListener, response, EventCallback.internalError("InternalAd object has an incompatible ad type"));
            }
        } else {
            AdCallback callback = (BannerAdCallback) adCallback;
            BannerRequestParams bannerParams = (BannerRequestParams) requestParams;
            GamAdProvider gamAdProvider = (GamAdProvider) this.owner;
            // ad_unit_id, score and price are checked in this order and only the first empty one
            // is reported; with both score and price missing, only score is named.
            String str = extras.optString("ad_unit_id");
            String str2 = extras.optString("score");
            String str3 = extras.optString("price");
            if (TextUtils.isEmpty(str)) {
                callback.onAdLoadFailed(EventCallback.missingParameter("ad_unit_id"));
            } else if (TextUtils.isEmpty(str2)) {
                callback.onAdLoadFailed(EventCallback.missingParameter("score"));
            } else if (TextUtils.isEmpty(str3)) {
                callback.onAdLoadFailed(EventCallback.missingParameter("price"));
            } else {
                // The visibility source is set before the lookup, so it stays set even if no
                // reserved ad is found.
                if (!gamAdProvider.customVisibility) {
                    callback.setVisibilitySource(VisibilitySource.BidMachine);
                }
                GamAdListener gamAdListener = new GamAdListener(callback);
                GamAd response = ((GamAdStore) gamAdProvider.adStore).find(networkAdUnit);
                if (response == null) {
                    Logger.log((LogSink) gamAdProvider.logSink, new AdUnitMessage(networkAdUnit, 3));
                    GamAdProvider.notifyFailed(gamAdListener, null, EventCallback.internalError("Can't find reserved GAMAd by NetworkAdUnit"));
                } else if (response instanceof GamBannerAd) {
                    response.listenerRef = new WeakReference<>(gamAdListener);
                    GamBannerAd bannerAd = (GamBannerAd) response;
                    this.listener = bannerAd;
                    BannerAdCallback bannerCallback = (BannerAdCallback) callback;
                    AdManagerAdView view;
                    if (bannerAd.type != 0) {
                        view = bannerAd.adView;
                    } else {
                        view = bannerAd.adView;
                    }
                    ((io.bidmachine.u) bannerCallback).a(view);
                } else {
                    GamAdProvider.notifyFailed(gamAdListener, response, EventCallback.internalError("InternalGAM object has an incompatible ad type"));
                }
            }
        }
    }

    @Override
    public final void release() {
        if (kind != 0) {
            InternalAd listener = (InternalBannerAd) this.listener;
            if (listener != null) {
                int status = listener.state;
                // release gets true only when the state is nonzero and its MathUtils.ordinal is at
                // least 4.
                listener.release(status != 0 && MathUtils.ordinal(status) >= 4);
                // Clearing the field makes a second release do nothing.
                this.listener = null;
            }
            return;
        }

        GamAd listener = (GamBannerAd) this.listener;
        if (listener != null) {
            int status = listener.state;
            listener.release(status != 0 && MathUtils.ordinal(status) >= 4);
            this.listener = null;
        }
    }

    @Override
    public final void cancel() {
        if (kind != 0) {
            InternalAd listener = (InternalBannerAd) this.listener;
            if (listener != null) {
                // cancel keeps the ad stored, so release can still run after it.
                listener.cancel();
            }
            return;
        }

        GamAd listener = (GamBannerAd) this.listener;
        if (listener != null) {
            listener.cancel();
        }
    }

    @Override
    public final Map getExtras() {
        // With kind 0, or any value other than 1, the extras come from the superclass; with kind 1
        // and no ad stored, the result is null.
        if (kind != 1) return super.getExtras();

        InternalAd listener = (InternalBannerAd) this.listener;
        return listener != null ? listener.extras : null;
    }
}
