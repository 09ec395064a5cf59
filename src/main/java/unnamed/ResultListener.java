package unnamed;

/**
 * Hears the result of a finished task (null when there is none).
 */
public interface ResultListener {
    void onResult(Object result);
}
