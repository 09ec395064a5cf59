package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A contact to chat with: its jid and the name shown. It equals another target, or a roster
 * entry, of the same jid (ignoring case, as roster entries compare), so the roster can be
 * searched for it.
 */
public final class ChatTarget {
    public final String jid;
    public final String name;

    public ChatTarget(String jid, String name) {
        this.jid = jid;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        String other = o instanceof ChatTarget ? ((ChatTarget) o).jid
                : o instanceof IRosterEntry ? ((IRosterEntry) o).jid : null;
        return jid != null && jid.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        return jid == null ? 0 : jid.toLowerCase().hashCode();
    }
}
