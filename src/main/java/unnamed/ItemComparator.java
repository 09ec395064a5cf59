package unnamed;

import java.util.Comparator;

/**
 * Orders the cashier's items (CashierItem); kind tells how: 6 by the amount bought, smallest
 * first; any other kind by price, cheapest first.
 */
public final class ItemComparator implements Comparator<CashierItem> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(CashierItem a, CashierItem b) {
        switch (kind) {
            case 6:
                return Long.compare(a.product.amount, b.product.amount);
            default:
                return Long.compare(a.price.getPriceMicros(), b.price.getPriceMicros());
        }
    }
}
