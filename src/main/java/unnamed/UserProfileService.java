package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The client of the profile channel: sends UserProfileRequest messages and hands each answer in
 * a UserProfileReply to the caller waiting for its class.
 */
public final class UserProfileService extends JagServiceBase<UserProfileServiceStub> {

    public final BaseApplication context;
    public final FriendsFeedSubscriptions friendsFeedSubscriptions = new FriendsFeedSubscriptions();
    /** Users' privacy properties by user id, as they became known. */
    public final ConcurrentHashMap<Long, Object> privacyPropertiesCache = new ConcurrentHashMap<Long, Object>();

    public UserProfileService(AppService appService, int channelId, String serviceName) {
        super(appService, channelId, serviceName);
        context = appService.getBaseApplication();
    }

    @Override
    public UserProfileServiceStub createInstance() {
        return new UserProfileServiceStub(this);
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        UserProfileReply reply = new UserProfileReply();
        reply.mergeFrom(message.payload.toByteArray());
        return reply;
    }

    @Override
    public boolean isHandled(MessageMicro msgGeneric) {
        MessageMicro answer = ((UserProfileReply) msgGeneric).message;
        return answer != null && deliverResponse(answer.getClass(), answer);
    }

    /** The session user, null before the login. */
    public UserSession getUserInfo() {
        return context.getUserInfo();
    }

    /** The application, which holds the settings' preferences. */
    public BaseApplication getSettings() {
        return context;
    }

    public static boolean isSuccess(ProfileResult result) {
        return result != null && result.code == 0;
    }
}
