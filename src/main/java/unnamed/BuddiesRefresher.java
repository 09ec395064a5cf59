package unnamed;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Run when the buddies shown change: the combined list of the buddies screen shows them.
 */
public final class BuddiesRefresher implements Runnable {
    public final BuddiesFragment fragment;

    public BuddiesRefresher(BuddiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.concatAdapter != null)
            fragment.concatAdapter.notifyDataSetChanged();
    }
}
