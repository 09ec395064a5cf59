package unnamed;

/**
 * Kind 0: opens the chat with the target in the chat screen (ChatSessionController.open).
 */
public final class ChatOpenRunnable implements Runnable {
    public final ChatSessionController controller;
    public final ChatTarget target;
    public final boolean activate;
    public final int kind;

    public ChatOpenRunnable(ChatSessionController controller, ChatTarget target, boolean activate, int kind) {
        this.controller = controller;
        this.target = target;
        this.activate = activate;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.open(target, activate);
    }
}
