// Plain stand-in for androidx.core (an AAR, not served as a jar): runs font callbacks at once.
package unnamed;

public class CallbackExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
