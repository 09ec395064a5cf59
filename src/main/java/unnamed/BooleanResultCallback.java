package unnamed;

/**
 * Told a yes-or-no result (a blocking call's waiter is woken with it).
 */
public interface BooleanResultCallback {
    void get(boolean result);
}
