package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Hears the changes of one user's roster entry (type as in ServiceCallback).
 */
public interface RosterEntryListener {
    void onRosterEntryChanged(int type, IRosterEntry entry);
}
