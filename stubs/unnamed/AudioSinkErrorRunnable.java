// Plain stand-in for androidx.media3's audio event runnables, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AudioSinkErrorRunnable implements Runnable {
    public AudioSinkErrorRunnable(AudioEventDispatcher dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
