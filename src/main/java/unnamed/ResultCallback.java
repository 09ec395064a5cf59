package unnamed;

/**
 * Receives the result of an asynchronous step.
 */
public interface ResultCallback {
    void onResult(Object result);
}
