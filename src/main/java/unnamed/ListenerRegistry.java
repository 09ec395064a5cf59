package unnamed;

import java.util.ArrayList;

/**
 * A list of listeners, each held once. The type tells apart the registries that share this class.
 */
public class ListenerRegistry {
    public final int type;
    public final Object listeners = new ArrayList();

    public ListenerRegistry(int type) {
        this.type = type;
    }

    public synchronized void add(Object listener) {
        ArrayList list = (ArrayList) listeners;
        if (!list.contains(listener))
            list.add(listener);
    }

    /** False when the listener was not registered. */
    public synchronized boolean remove(Object listener) {
        return ((ArrayList) listeners).remove(listener);
    }
}
