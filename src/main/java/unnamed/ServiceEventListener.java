package unnamed;

import android.content.Loader;
import android.os.Bundle;

/**
 * The premium manager: told when a screen binds to or loses AppService, it says whether premium
 * can be bought and loads its prices.
 */
public interface ServiceEventListener {
    void onAppServiceBound(AppServiceInterface appService);

    void onAppServiceUnbound();

    Boolean isPremiumAvailable();

    /** A loader of the product's prices (a List of IPaymentSystemPrice). */
    Loader createPriceLoader(String productId, boolean consumable, Bundle args);
}
