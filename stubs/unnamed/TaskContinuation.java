// Plain stand-in for Google Play services / Firebase messaging (not served as jars): a continuation of a task, with nothing in it.
package unnamed;

public class TaskContinuation {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }
}
