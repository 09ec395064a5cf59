package unnamed;

/**
 * Hears that a piece of work is finished.
 */
public interface FinishCallback {
    void onFinished();
}
