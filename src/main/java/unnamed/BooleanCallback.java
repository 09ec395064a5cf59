package unnamed;

/**
 * Told the yes/no end of an asynchronous step, such as whether a purchase was paid.
 */
public interface BooleanCallback {
    void onResult(boolean value);
}
