package unnamed;

/**
 * A task of a buy page of the cashier: DispatchRunnable3 kind 12 hands the page the cashier's
 * word on whether purchases are possible.
 */
public final class CashierCallback {
    public final Object fragment;

    public CashierCallback(Object fragment) {
        this.fragment = fragment;
    }
}
