package com.renlano.client.android.services.payment;

import android.content.Context;

/**
 * A price of a product in a payment system, as the billing answers it.
 */
public interface IPaymentSystemPrice {
    String getFormattedPrice(Context context);
}
