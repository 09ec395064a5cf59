/*
 * Callback bound to the game fragment that, when executed, enqueues one game frame on the
 * fragment's event queue with its immediate flag and a third argument of 0.
 */
package unnamed;

public final class ScreenUpdateTask extends Callback {
    public final GameActionsListenerStub actionsListener;
    public final GameFrame frame;
    public final boolean immediate;

    public ScreenUpdateTask(GameActionsListenerStub gameActionsListenerStub, GameFrame gameFrame, boolean z) {
        super(gameActionsListenerStub.gameFragment);
        this.actionsListener = gameActionsListenerStub;
        this.frame = gameFrame;
        this.immediate = z;
    }

    @Override
    public final void execute() {
        this.actionsListener.gameFragment.eventQueue.enqueue(this.frame, this.immediate, 0);
    }
}
