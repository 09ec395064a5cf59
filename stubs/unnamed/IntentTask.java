// Plain stand-in for Google Play services / Firebase messaging (not served as jars): handles a message intent; it handles nothing.
package unnamed;

public class IntentTask implements java.util.concurrent.Callable {
    public IntentTask(int kind, android.content.Context context, android.content.Intent intent) {
    }

    @Override
    public Object call() {
        return -1;
    }
}
