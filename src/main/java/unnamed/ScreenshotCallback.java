package unnamed;

import android.graphics.Bitmap;

/**
 * Hands a screenshot to its receiver once the flash is over.
 */
public class ScreenshotCallback implements Runnable {
    public final HolderTask receiver;
    public final Bitmap screenshot;

    public ScreenshotCallback(HolderTask receiver, Bitmap screenshot) {
        this.receiver = receiver;
        this.screenshot = screenshot;
    }

    @Override
    public void run() {
        receiver.onResult(screenshot);
    }
}
