package unnamed;

import android.app.Fragment;
import android.content.Intent;

/**
 * What a users list does with a tapped user, by kind. 11: the buddies screen opens that user's
 * profile.
 */
public final class UserSearchCallback {
    public final Fragment fragment;
    public final int kind;

    public UserSearchCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onUserClick(UserListItem item) {
        switch (kind) {
            case 11: {
                Intent intent = ActionIntents.createIntent("ACTION_USER_PROFILE");
                intent.putExtra("userId", item.getUserId());
                fragment.startActivity(intent);
                break;
            }
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
