package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * Told the records (IUserFeedRecord) of a user's feed.
 */
public interface UserFeedCallback {
    void onUserFeed(List records) throws RemoteException;
}
