package unnamed;

import android.app.Activity;
import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * The premium manager: told when a screen binds to or loses AppService, it says whether premium
 * can be bought, loads its prices and buys it.
 */
public interface ServiceEventListener {
    void onAppServiceBound(AppServiceInterface appService);

    void onAppServiceUnbound();

    Boolean isPremiumAvailable();

    /** A loader of the product's prices (a List of IPaymentSystemPrice). */
    Loader createPriceLoader(String productId, boolean consumable, Bundle args);

    /** Starts buying at the given price; the listener hears whether it was bought. */
    void purchase(Activity activity, IPaymentSystemPrice price, ResultListener listener);

    interface ResultListener {
        void onResult(boolean purchased);
    }
}
