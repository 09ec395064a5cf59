// Plain stand-in for Play Billing's ProductDetails: a one-time product with its price.
package com.android.billingclient.api;

import java.util.Locale;

public final class ProductDetails {
    final String productId;
    final String title;
    final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId, String title, long priceMicros, String currency) {
        this.productId = productId;
        this.title = title;
        this.offer = new OneTimePurchaseOfferDetails(priceMicros, currency);
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getProductType() {
        return BillingClient.ProductType.INAPP;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        final long priceMicros;
        final String currency;

        OneTimePurchaseOfferDetails(long priceMicros, String currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }

        public String getFormattedPrice() {
            return String.format(Locale.US, "%s %.2f", currency, priceMicros / 1000000.0);
        }
    }
}
