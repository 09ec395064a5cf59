package unnamed;

/**
 * Ends a frame of the table: kind 1 when its animation is over, kind 0 when the wait for an
 * automatic move is over (the server plays it).
 */
public class CallbackAction implements Runnable {
    public final GameFrame frame;
    public final int kind;

    public CallbackAction(GameFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void run() {
        frame.finish();
    }
}
