package unnamed;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * A step run for a holder, by kind. 13: the buddies changed; the filter typed so far applies to
 * them again.
 */
public final class HolderTask implements Runnable {
    public final Object holder;
    public final int kind;

    public HolderTask(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                BuddiesFragment fragment = (BuddiesFragment) holder;
                if (fragment.filterEditText != null)
                    fragment.buddiesAdapter.getFilter().filter(fragment.filterEditText.getText());
                break;
            }
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
