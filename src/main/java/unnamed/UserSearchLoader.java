package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;

/**
 * Searches all users by nick through the profile service, off the main thread.
 */
public final class UserSearchLoader extends AsyncTaskLoader<IFindUsersByNickResponse> {
    /** How many users one search shows at most. */
    public static final int LIMIT = 50;

    public final AppServiceInterface appService;
    public final String nick;
    public IFindUsersByNickResponse result;

    public UserSearchLoader(Context context, AppServiceInterface appService, String nick) {
        super(context);
        this.appService = appService;
        this.nick = nick;
    }

    @Override
    public IFindUsersByNickResponse loadInBackground() {
        try {
            return appService.getUserProfileService().findUsersByNick(LIMIT, 0, nick);
        } catch (RemoteException e) {
            Log.w("UserSearchLoader", "search failed", e);
            return null;
        }
    }

    @Override
    public void deliverResult(IFindUsersByNickResponse data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStartLoading() {
        if (result != null)
            deliverResult(result);
        else
            forceLoad();
    }
}
