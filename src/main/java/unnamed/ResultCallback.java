package unnamed;

/**
 * Receives the result of a task run by InviteDialogBuilder, on the main thread.
 */
public interface ResultCallback {
    void onResult(Object result);

    boolean isResultHandled();
}
