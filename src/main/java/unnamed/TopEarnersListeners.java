package unnamed;

import java.util.ArrayList;

/**
 * The listeners of the user's places in top earners lists, and the places they were last told.
 */
public final class TopEarnersListeners extends ListenerRegistry {
    public final ArrayList places = new ArrayList();

    public TopEarnersListeners() {
        super(0);
    }
}
