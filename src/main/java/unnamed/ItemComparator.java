package unnamed;

import java.util.Comparator;

/**
 * Orders the cashier's items (CashierItem); kind tells how: 6 by the amount bought, smallest
 * first; 8 orders caption cues (CaptionCue), highest priority first; any other kind by price,
 * cheapest first.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                return Long.compare(((CashierItem) first).product.amount, ((CashierItem) second).product.amount);
            case 8:
                return Integer.compare(((CaptionCue) second).position, ((CaptionCue) first).position);
            default:
                return Long.compare(((CashierItem) first).price.getPriceMicros(), ((CashierItem) second).price.getPriceMicros());
        }
    }
}
