package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * What the table screen's dialogs give back: the contact picked (to invite) and the quick
 * message chosen.
 */
public interface GameEventListener {
    void onContactPicked(IRosterEntry entry, Bundle data);

    default void onMessageCode(int code) {
    }
}
