package unnamed;

/**
 * A player shown as a row of a players list; the menu of actions on a contact reads him.
 */
public class PlayerListItem implements ListItem, ContactEntry {
    public long userId;
    public String nick;
    public String jid;
    public boolean ignored;

    public PlayerListItem(long userId, String nick, String jid, boolean ignored) {
        this.userId = userId;
        this.nick = nick;
        this.jid = jid;
        this.ignored = ignored;
    }

    @Override
    public String getTitle() {
        return nick;
    }

    @Override
    public long getNumericId() {
        return userId;
    }

    @Override
    public String getJid() {
        return jid;
    }

    @Override
    public boolean isIgnored() {
        return ignored;
    }
}
