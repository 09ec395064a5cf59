package unnamed;

import android.app.Activity;

import com.renlano.client.android.services.registration.RegistrationService;

import java.util.concurrent.Callable;

/**
 * A request run behind a progress dialog (InviteDialogBuilder); kind tells which: 2 runs the
 * given ActivityCall (joining a VK group), 4 invites the given VK friend, 5 asks the
 * registration service to remind the password of the e-mail in stringParam.
 */
public final class InviteRequest implements Callable<Object> {

    /** Work done for the activity off the main thread. */
    public interface ActivityCall {
        Object call(Activity activity) throws Exception;
    }

    public final Activity activity;
    public final Object argument;
    public final int kind;
    public String stringParam;
    public RegistrationService service;

    public InviteRequest(Activity activity, Object argument, int kind) {
        this.activity = activity;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 2:
                return ((ActivityCall) argument).call(activity);
            case 4:
                return VkUtils.inviteFriend(((VkUser) argument).id);
            case 5:
                return service.remindPassword(stringParam);
            default:
                throw new IllegalStateException("no request of kind " + kind);
        }
    }
}
