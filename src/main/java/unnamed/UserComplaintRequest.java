package unnamed;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Sends a complaint about a user through the user profile service; the result is the
 * IOperationResult of the server, or null when none came.
 */
public final class UserComplaintRequest implements Callable<Object> {
    public final Activity activity;
    public long userId;
    public String complaintType;
    public String comment;
    public UserProfileServiceInterface userService;

    public UserComplaintRequest(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return userService == null ? null : userService.sendComplaint(userId, complaintType, comment);
    }
}
