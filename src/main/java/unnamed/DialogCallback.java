package unnamed;

/**
 * A task on the dialog (or the screen part) that owns it: DispatchRunnable3 kind 10 closes an
 * owning game-results dialog that is still active, kind 28 refreshes an owning DialogHost's list.
 */
public final class DialogCallback {
    public final Object owner;

    public DialogCallback(Object owner) {
        this.owner = owner;
    }
}
