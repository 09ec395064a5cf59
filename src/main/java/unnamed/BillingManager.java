package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Play Billing for the app: it connects at start, loads products' prices and buys them. A paid
 * purchase is handed to the server to credit (the money channel of the bound AppService); premium
 * is the user's own and sets the premium preference. The buyer hears whether the purchase was paid
 * and credited.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {

    public interface PricesListener {
        void onPrices(List<PaymentPrice> prices);
    }

    public final BaseApplication app;
    public final BillingClient billingClient;
    public volatile boolean billingAvailable;
    /** Set by the premium manager when a screen binds AppService. */
    public volatile AppServiceInterface appService;
    /** The buyer waiting for each product's purchase. */
    public final HashMap<String, BooleanCallback> pendingPurchases = new HashMap<String, BooleanCallback>();
    /** Paid purchases not consumed or acknowledged yet, by purchase token. */
    public final HashMap<String, Purchase> unfinishedPurchases = new HashMap<String, Purchase>();

    public BillingManager(BaseApplication app) {
        this.app = app;
        billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        billingAvailable = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingAvailable = false;
    }

    public boolean isBillingAvailable() {
        return billingAvailable && billingClient.isReady();
    }

    /** The product details of a list, by product id. */
    public static HashMap mapByProductId(List list) {
        HashMap map = new HashMap();
        for (Object item : list) {
            ProductDetails details = (ProductDetails) item;
            map.put(details.getProductId(), details);
        }
        return map;
    }

    /** The prices of the products billing knows, in the order asked; empty when billing fails. */
    public void queryPrices(final List<String> productIds, final PricesListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<QueryProductDetailsParams.Product>();
        for (String productId : productIds)
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP).build());
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        List<PaymentPrice> prices = new ArrayList<PaymentPrice>();
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            HashMap byId = mapByProductId(list);
                            for (String productId : productIds)
                                if (byId.containsKey(productId))
                                    prices.add(new PaymentPrice((ProductDetails) byId.get(productId)));
                        }
                        listener.onPrices(prices);
                    }
                });
    }

    /**
     * Buys a product at its price; options is the activity that buys. The callback hears on the
     * main thread whether it was paid and credited.
     */
    public void purchase(IPaymentSystemPrice price, Object options, BooleanCallback callback) {
        PaymentPrice paymentPrice = (PaymentPrice) price;
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(paymentPrice.productDetails).build())).build();
        BillingResult result = billingClient.launchBillingFlow((Activity) options, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            callback.onResult(false);
            return;
        }
        synchronized (pendingPurchases) {
            pendingPurchases.put(paymentPrice.getProductId(), callback);
        }
    }

    /** A cancelled or failed purchase tells every waiting buyer no; each paid one is credited. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases)
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                    credit(purchase);
            return;
        }
        List<BooleanCallback> callbacks;
        synchronized (pendingPurchases) {
            callbacks = new ArrayList<BooleanCallback>(pendingPurchases.values());
            pendingPurchases.clear();
        }
        for (BooleanCallback callback : callbacks)
            callback.onResult(false);
    }

    public void credit(final Purchase purchase) {
        synchronized (unfinishedPurchases) {
            unfinishedPurchases.put(purchase.getPurchaseToken(), purchase);
        }
        final String productId = purchase.getProducts().get(0);
        if (productId.equals(app.premiumProductId)) {
            app.preferences.edit().putBoolean("key_settings_is_premium_account", true).apply();
            finishPurchase(productId, true);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean credited = false;
                AppServiceInterface service = appService;
                try {
                    if (service != null) {
                        OperationResult result = service.getMoneyService().confirmPurchase(productId,
                                purchase.getOrderId(), purchase.getPurchaseToken());
                        credited = result != null && result.code == OperationResult.OK;
                    }
                } catch (RemoteException | JagServiceBase.ChannelBusyException e) {
                    Log.w("BillingManager", "purchase of " + productId + " not credited", e);
                }
                final boolean paid = credited;
                app.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishPurchase(productId, paid);
                    }
                });
            }
        }, "BillingCredit").start();
    }

    public void finishPurchase(String productId, boolean paid) {
        if (paid)
            finishBilling(productId);
        BooleanCallback callback;
        synchronized (pendingPurchases) {
            callback = pendingPurchases.remove(productId);
        }
        if (callback != null)
            callback.onResult(paid);
    }

    /**
     * A credited purchase is finished as billing wants it: a pack (any product but premium) is
     * consumed so that it can be bought again, premium is acknowledged. The consumable products'
     * details decide which (MultiCallback's purchases branch).
     */
    public void finishBilling(String productId) {
        final List<Purchase> purchases = new ArrayList<Purchase>();
        synchronized (unfinishedPurchases) {
            for (java.util.Iterator<Purchase> it = unfinishedPurchases.values().iterator(); it.hasNext(); ) {
                Purchase purchase = it.next();
                if (purchase.getProducts().contains(productId)) {
                    purchases.add(purchase);
                    it.remove();
                }
            }
        }
        if (purchases.isEmpty())
            return;
        if (productId.equals(app.premiumProductId)) {
            new MultiCallback(24, this, purchases).onPurchasesUpdated(new ArrayList());
            return;
        }
        List<QueryProductDetailsParams.Product> products = Collections.singletonList(QueryProductDetailsParams.Product
                .newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        new MultiCallback(24, BillingManager.this, purchases).onPurchasesUpdated(list);
                    }
                });
    }
}
