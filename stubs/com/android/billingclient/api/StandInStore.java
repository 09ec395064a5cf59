// Plain stand-in for the Play Store's side of Google Play Billing: the products configured for the
// app (id, title, price) and the purchases made. Nothing is ever paid by itself: a purchase exists
// only after a test's own call to completeNextPurchase.
package com.android.billingclient.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInStore {

    /** The app's products as configured in the store: id, title, price in micros, currency. */
    static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<String, ProductDetails>();

    static {
        add("premium", "Premium account", 2990000L);
        add("chips_10000", "10 000 chips", 990000L);
        add("chips_60000", "60 000 chips", 4990000L);
        add("chips_150000", "150 000 chips", 9990000L);
    }

    static final Map<String, Purchase> PURCHASES = new LinkedHashMap<String, Purchase>();
    static boolean payNext;
    static int orders;

    static void add(String id, String title, long micros) {
        PRODUCTS.put(id, new ProductDetails(id, title, micros, "USD"));
    }

    static synchronized ProductDetails find(String productId) {
        return PRODUCTS.get(productId);
    }

    /** Test use only: the next purchase is paid instead of cancelled. */
    public static synchronized void completeNextPurchase() {
        payNext = true;
    }

    static synchronized Purchase takeNextPurchase(String productId) {
        if (!payNext)
            return null;
        payNext = false;
        orders++;
        Purchase purchase = new Purchase(productId, "GPA.standin-" + orders, "token-" + productId + "-" + orders);
        PURCHASES.put(purchase.getPurchaseToken(), purchase);
        return purchase;
    }

    /** The latest purchase made, or null. */
    public static synchronized Purchase lastPurchase() {
        Purchase last = null;
        for (Purchase purchase : PURCHASES.values())
            last = purchase;
        return last;
    }

    /** The purchase of this token, or null. */
    public static synchronized Purchase findPurchase(String purchaseToken) {
        return PURCHASES.get(purchaseToken);
    }

    static synchronized boolean consume(String purchaseToken) {
        Purchase purchase = PURCHASES.get(purchaseToken);
        if (purchase == null || purchase.consumed)
            return false;
        purchase.consumed = true;
        return true;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        Purchase purchase = PURCHASES.get(purchaseToken);
        if (purchase == null)
            return false;
        purchase.acknowledged = true;
        return true;
    }
}
