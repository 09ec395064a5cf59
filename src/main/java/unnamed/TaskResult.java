package unnamed;

/**
 * The result of a finished task, handed to its callback on the main thread (TaskRunnable kind 6).
 */
public final class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
