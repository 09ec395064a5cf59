package unnamed;

/**
 * Told when one of the session user's balances changes: balanceId is "totalchips", "totaljm" or
 * "blockedchips". It is called on the thread that applied the change (the connection's reader),
 * so a screen posts its update.
 */
public interface BalanceListener {
    void onBalanceChanged(Object sender, String balanceId);
}
