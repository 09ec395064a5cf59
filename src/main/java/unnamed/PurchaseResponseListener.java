package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * The end of consuming or acknowledging a paid purchase: once billing says OK the purchase is
 * finished and no longer kept by the billing manager.
 */
public final class PurchaseResponseListener implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final BillingManager billingManager;
    public final Purchase purchase;

    public PurchaseResponseListener(BillingManager billingManager, Purchase purchase) {
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        onAcknowledgePurchaseResponse(billingResult);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            synchronized (billingManager.unfinishedPurchases) {
                billingManager.unfinishedPurchases.remove(purchase.getPurchaseToken());
            }
        }
    }
}
