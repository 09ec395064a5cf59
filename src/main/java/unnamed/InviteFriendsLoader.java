package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

import java.util.List;

/**
 * Loads the VK friends who can be invited to the game, at most limit of them.
 */
public final class InviteFriendsLoader extends AsyncTaskLoader<List> {
    public final int limit;

    public InviteFriendsLoader(Context context, int limit) {
        super(context);
        this.limit = limit;
    }

    @Override
    public void onStartLoading() {
        forceLoad();
    }

    @Override
    public List loadInBackground() {
        return VkUtils.getFriends(limit, true);
    }
}
