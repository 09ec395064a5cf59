package unnamed;

/**
 * An item to buy in the cashier: what the server credits for a store product, and its price.
 */
public final class CashierItem {
    public final PaymentProduct product;
    public final PaymentPrice price;

    public CashierItem(PaymentProduct product, PaymentPrice price) {
        this.product = product;
        this.price = price;
    }
}
