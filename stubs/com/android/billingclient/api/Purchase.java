// Plain stand-in for Play Billing's Purchase: one paid product with its order id and token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    final String productId;
    final String orderId;
    final String purchaseToken;
    boolean acknowledged;
    boolean consumed;

    Purchase(String productId, String orderId, String purchaseToken) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public synchronized boolean isAcknowledged() {
        return acknowledged;
    }

    /** Stand-in only: whether the purchase was consumed. */
    public synchronized boolean isConsumed() {
        return consumed;
    }
}
