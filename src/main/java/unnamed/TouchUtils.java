package unnamed;

/**
 * The step of an event queue that is running, so that the queue can let it go when it stops.
 */
public class TouchUtils {
    public final GameFrame frame;

    public TouchUtils(GameFrame frame) {
        this.frame = frame;
    }

    public void release() {
        frame.canceled = true;
        frame.queue = null;
    }
}
