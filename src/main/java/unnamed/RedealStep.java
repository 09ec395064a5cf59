package unnamed;

/**
 * The end of a redeal's reveal (kind 1): the redeal frame ends.
 */
public class RedealStep implements Runnable {
    public final BKGameFrame frame;
    public final int kind;

    public RedealStep(BKGameFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void run() {
        frame.finish();
    }
}
