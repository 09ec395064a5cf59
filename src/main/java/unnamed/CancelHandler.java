package unnamed;

/**
 * Told that the user cancelled a task's progress dialog; true when it took care of the cancel.
 */
public interface CancelHandler {
    boolean onCancel();
}
