package unnamed;

import java.util.ArrayList;

/**
 * A list of listeners, each kept once.
 */
public class ListenerRegistry {
    public final int type;
    public final ArrayList listeners = new ArrayList();

    public ListenerRegistry(int type) {
        this.type = type;
    }

    public synchronized void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized boolean remove(Object listener) {
        return listeners.remove(listener);
    }
}
