package unnamed;

import java.util.List;

/**
 * One purchase at the first of its prices through a payment service (options: the screen that
 * buys). Waiters wait on lock: for prices to be set, and for the payment service's answer.
 */
public final class PurchaseFlow {
    public final Object lock = new Object();
    public final BillingManager paymentService;
    public final Object options;
    public List prices;

    public PurchaseFlow(BillingManager paymentService, Object options) {
        this.paymentService = paymentService;
        this.options = options;
    }
}
