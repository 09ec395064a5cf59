package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;

/**
 * The profile service (com.renlano.client.android.services.userprofile.aidl.IUserProfileService)
 * on the profile channel: users' profiles and the search of users by nick.
 */
public interface UserProfileServiceInterface extends IInterface {
    /** Up to limit users from offset whose nick matches; null when the server did not answer. */
    IFindUsersByNickResponse findUsersByNick(int limit, int offset, String nick) throws RemoteException;
}
