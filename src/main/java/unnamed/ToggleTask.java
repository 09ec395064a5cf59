package unnamed;

/**
 * Makes the panel of its host active again (DispatchRunnable3 kind 18).
 */
public final class ToggleTask {
    public final DialogHost host;

    public ToggleTask(DialogHost host) {
        this.host = host;
    }
}
