package unnamed;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Kind 4: puts the own user's privacy properties that the profile stub now holds into the service's
 * cache, so that every reader of the cache sees them.
 */
public final class ProfileRefreshTask implements Runnable {
    public final UserProfileServiceStub stub;
    public final int kind;

    public ProfileRefreshTask(UserProfileServiceStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void run() {
        IUserPrivacyProperties properties = stub.cachedPrivacyProperties;
        UserSession user = stub.service.getUserInfo();
        if (properties != null && user != null)
            stub.service.privacyPropertiesCache.put(user.userId, properties);
    }
}
