package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Turns the answer to a friends-feed subscription into whether it succeeded (kind 28).
 */
public final class FriendsFeedSubscribeEventListener
        implements JagServiceBase.ResponseMapper<FriendsFeedSubscribeResponse, Boolean> {
    public final Object listener;
    public final int kind;

    public FriendsFeedSubscribeEventListener(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Boolean convert(FriendsFeedSubscribeResponse response) {
        return response != null && UserProfileService.isSuccess(response.result);
    }
}
