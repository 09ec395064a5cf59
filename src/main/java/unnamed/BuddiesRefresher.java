package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * When the chat of a table screen is attached or let go, the chat controls follow its state.
 */
public class BuddiesRefresher implements Runnable {
    public final GameFragment fragment;

    public BuddiesRefresher(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setPlayersMessagesEnabled(fragment.chatController.chatActive);
    }
}
