package unnamed;

/**
 * Told when a balance of the session user changes; the key names which ("totalchips", "totaljm").
 */
public interface BalanceListener {
    void onBalanceChanged(Object source, String key);
}
