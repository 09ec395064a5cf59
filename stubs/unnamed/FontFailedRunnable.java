// Plain stand-in for androidx.core (an AAR, not served as a jar): delivers a failed font request; nothing waits for one.
package unnamed;

public class FontFailedRunnable implements Runnable {
    public FontFailedRunnable(FontCallback callback, int status) {
    }

    @Override
    public void run() {
    }
}
