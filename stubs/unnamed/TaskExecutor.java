// Plain stand-in for Google Play services / Firebase messaging (not served as jars): an executor that runs tasks at once.
package unnamed;

public class TaskExecutor implements java.util.concurrent.Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
