package unnamed;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * A product's price as Play Billing answers it.
 */
public final class PaymentPrice implements IPaymentSystemPrice {
    public final ProductDetails productDetails;

    public PaymentPrice(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public String getProductId() {
        return productDetails.getProductId();
    }

    public long getPriceMicros() {
        return productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
    }

    @Override
    public String getFormattedPrice(Context context) {
        return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
    }
}
