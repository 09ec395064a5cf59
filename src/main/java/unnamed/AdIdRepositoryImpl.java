package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import dortanex.tech.dsp.domain.usecases.AdIdProvider;

/**
 * The advertising id from Google Play services (also called AdvertisingIdSource). A user who
 * limited ad tracking, or a failing service, gives the zero id. Blocks: call it off the UI
 * thread.
 */
public final class AdIdRepositoryImpl implements AdIdRepository {
    @Override
    public String getAdvertisingId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info.isLimitAdTrackingEnabled() || info.getId() == null)
                return AdIdProvider.nullAdId;
            return info.getId();
        } catch (Exception e) {
            return AdIdProvider.nullAdId;
        }
    }
}
