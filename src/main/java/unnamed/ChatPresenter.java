package unnamed;

import android.app.Activity;

/**
 * The actions on a contact of the buddies screen (its menu, open chat, invite to a table) for
 * the screen that shows them.
 */
public final class ChatPresenter {
    public final Activity activity;

    public ChatPresenter(Activity activity) {
        this.activity = activity;
    }
}
