package unnamed;

import android.content.Context;
import android.content.Loader;

import java.util.List;

/**
 * Loads the prices (a List of IPaymentSystemPrice) of products from Play Billing.
 */
public final class PriceLoader extends Loader {
    public final BillingManager billingManager;
    public final List<String> productIds;
    public List prices;

    public PriceLoader(Context context, BillingManager billingManager, List<String> productIds) {
        super(context);
        this.billingManager = billingManager;
        this.productIds = productIds;
    }

    @Override
    public void onStartLoading() {
        if (prices != null)
            deliverResult(prices);
        else
            forceLoad();
    }

    @Override
    public void onForceLoad() {
        billingManager.queryPrices(productIds, new BillingManager.PricesListener() {
            @Override
            public void onPrices(List<PaymentPrice> loaded) {
                prices = loaded;
                deliverResult(loaded);
            }
        });
    }

    @Override
    public void onReset() {
        prices = null;
    }
}
