package unnamed;

/**
 * Hears the result of a task run behind a progress dialog (InviteDialogBuilder).
 */
public interface ResultCallback {
    void onResult(Object result);

    /**
     * Asked when the user cancels the progress dialog: true keeps the result coming to onResult,
     * false drops it.
     */
    boolean isResultHandled();
}
