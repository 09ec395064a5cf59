// Plain stand-in for Google Play Billing's BillingClient (the library is not served as a jar): it
// connects at once, answers product details from the products configured in its store, and answers
// every purchase unpaid (user cancelled). Only a test's own call (StandInStore.completeNextPurchase)
// makes it report a purchase. Answers come on the main thread, as Play Billing's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    final PurchasesUpdatedListener listener;
    final Handler main = new Handler(Looper.getMainLooper());
    boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> details = new ArrayList<ProductDetails>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails found = StandInStore.find(product.productId);
            if (found != null)
                details.add(found);
        }
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_UNAVAILABLE;
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onProductDetailsResponse(BillingResult.of(code, ""),
                        code == BillingResponseCode.OK ? details : Collections.<ProductDetails>emptyList());
            }
        });
    }

    /** Opens no purchase screen: the purchase is answered as the store stand-in decides. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready)
            return BillingResult.of(BillingResponseCode.SERVICE_UNAVAILABLE, "not connected");
        final ProductDetails product = params.productDetails;
        if (product == null || StandInStore.find(product.getProductId()) == null)
            return BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE, "unknown product");
        final Purchase purchase = StandInStore.takeNextPurchase(product.getProductId());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (purchase == null)
                    listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "user cancelled"), null);
                else
                    listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            }
        });
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final boolean known = StandInStore.consume(params.purchaseToken);
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onConsumeResponse(BillingResult.of(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""),
                        params.purchaseToken);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final boolean known = StandInStore.acknowledge(params.purchaseToken);
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onAcknowledgePurchaseResponse(BillingResult.of(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""));
            }
        });
    }
}
