package unnamed;

/**
 * Told the result of a step a screen waited for.
 */
public interface ActivityResultReceiver {
    void onActivityResult(Object result);
}
