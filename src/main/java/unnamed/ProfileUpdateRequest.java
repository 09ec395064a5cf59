package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.UserProfileEditActivity;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.userprofile.IOperationResult;

import java.util.concurrent.Callable;

/**
 * Sends the changes of the edit screen: the nick and the slogan when they changed, and the
 * locality when a new one was picked (UserInfo.localityChanged). It stops at the first change the
 * server refuses; the result is an UpdateResult.
 */
public final class ProfileUpdateRequest implements Callable<Object> {
    public final UserProfileEditActivity activity;
    public AppServiceInterface appService;
    public String nick;
    public String slogan;
    public boolean nickChanged;
    public boolean sloganChanged;
    public boolean hasChanges;

    public ProfileUpdateRequest(UserProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws RemoteException {
        UserInfo userInfo = activity.userProfile != null ? (UserInfo) activity.userProfile.proto : null;
        boolean localityChanged = userInfo != null && userInfo.localityChanged;
        UpdateResult result = new UpdateResult();
        result.success = true;
        if (!hasChanges && !localityChanged)
            return result;
        UserProfileServiceInterface service = appService.getUserProfileService();
        if (nickChanged)
            apply(result, service.changeNickname(nick));
        if (result.success && sloganChanged)
            apply(result, service.changeSlogan(slogan));
        if (result.success && localityChanged)
            apply(result, service.changeLocality(userInfo.locality));
        result.showUpdated = result.success && result.profileChanged;
        return result;
    }

    public void apply(UpdateResult result, IOperationResult answer) {
        ProfileResult status = answer != null ? (ProfileResult) answer.proto : null;
        if (UserProfileService.isSuccess(status)) {
            result.profileChanged = true;
            return;
        }
        result.success = false;
        result.message = status != null && status.hasMessage ? status.message
                : activity.getString(R$string.user_profile_update_failed);
    }
}
