package unnamed;

import java.util.List;

/**
 * Hands loaded prices to a purchase waiting for them: waiters wait on lock until prices is set.
 */
public final class PurchaseFlow {
    public final Object lock = new Object();
    public List prices;
}
