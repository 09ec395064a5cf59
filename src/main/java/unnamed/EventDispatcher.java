package unnamed;

/**
 * Runs the next step of an event queue (kind 6), posted to the queue's handler.
 */
public class EventDispatcher implements Runnable {
    public final EventQueue queue;
    public final int kind;

    public EventDispatcher(EventQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.runNext();
    }
}
