package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a buddies adapter from the roster: with onlyFriends the friends only (not pending, not
 * blocked), with onlyOnline those online only; then runs the task.
 */
public final class BuddyListListener implements SessionCallback {
    public final BuddiesAdapter adapter;
    public final Runnable task;
    public final boolean onlyFriends;
    public final boolean onlyOnline;

    public BuddyListListener(BuddiesAdapter adapter, Runnable task, boolean onlyFriends, boolean onlyOnline) {
        this.adapter = adapter;
        this.task = task;
        this.onlyFriends = onlyFriends;
        this.onlyOnline = onlyOnline;
    }

    @Override
    public void onRosterChanged(List entries) {
        List<IRosterEntry> buddies = new ArrayList<IRosterEntry>();
        for (Object o : entries) {
            IRosterEntry entry = (IRosterEntry) o;
            if (onlyFriends && (entry.subscription != Subscription.BOTH || entry.isPending || entry.isBlocked))
                continue;
            if (onlyOnline && (entry.presence == null || !entry.presence.isOnline))
                continue;
            buddies.add(entry);
        }
        adapter.setItems(buddies);
        task.run();
    }
}
