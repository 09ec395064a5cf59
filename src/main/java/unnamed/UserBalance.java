package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session user's chips, with the listeners told when they change.
 */
public final class UserBalance {
    public long chips;
    /** Chips given as a bonus, counted apart. */
    public long bonusChips;
    public final CopyOnWriteArrayList<BalanceListener> listeners = new CopyOnWriteArrayList<BalanceListener>();

    public void addListener(BalanceListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(BalanceListener listener) {
        listeners.remove(listener);
    }
}
