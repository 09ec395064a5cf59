// Plain stand-in for androidx.core (an AAR, not served as a jar): delivers a loaded typeface; nothing waits for one.
package unnamed;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, Object callback, Object value) {
    }

    @Override
    public void run() {
    }
}
