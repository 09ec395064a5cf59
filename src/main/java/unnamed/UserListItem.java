package unnamed;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * One found user in a users list: the profile, and the nick the roster gives that user (null
 * when not in the roster).
 */
public final class UserListItem {
    public final UsersListAdapter adapter;
    public final IUserProfile profile;
    public final UsersListAdapter listener;
    public final String rosterNick;

    public UserListItem(UsersListAdapter adapter, IUserProfile profile, UsersListAdapter listener, String rosterNick) {
        this.adapter = adapter;
        this.profile = profile;
        this.listener = listener;
        this.rosterNick = rosterNick;
    }

    public long getUserId() {
        return ((UserInfo) profile.proto).userId;
    }

    /** The roster's nick for a buddy, else the profile's. */
    public String getNick() {
        return rosterNick != null ? rosterNick : ((UserInfo) profile.proto).nick;
    }
}
