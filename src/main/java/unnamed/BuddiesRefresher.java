package unnamed;

import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Run when a chat's contacts or state change. For the buddies screen: its combined list shows the
 * buddies again. For a table screen: when its chat is attached or let go, the chat controls follow
 * its state.
 */
public final class BuddiesRefresher implements Runnable {
    public final Object fragment;

    public BuddiesRefresher(BuddiesFragment fragment) {
        this.fragment = fragment;
    }

    public BuddiesRefresher(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment instanceof GameFragment) {
            GameFragment game = (GameFragment) fragment;
            game.setPlayersMessagesEnabled(game.chatController.chatActive);
        } else {
            BuddiesFragment buddies = (BuddiesFragment) fragment;
            if (buddies.concatAdapter != null)
                buddies.concatAdapter.notifyDataSetChanged();
        }
    }
}
