package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A roster listener that passes on the changes of one user's entry only.
 */
public final class FriendshipRequestLoader implements ServiceCallback {
    public final long userId;
    public final RosterEntryListener listener;

    public FriendshipRequestLoader(long userId, RosterEntryListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public void onRosterEntryChanged(int type, IRosterEntry entry) {
        if (entry.getNumericId() == userId)
            listener.onRosterEntryChanged(type, entry);
    }
}
