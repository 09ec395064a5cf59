package unnamed;

/**
 * A registered listener and whether it has been told of the current binding. Two holders are
 * equal when they hold the same listener.
 */
public final class ListenerHolder {
    public ServiceConnectionListener listener;
    public boolean bound;

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerHolder && ((ListenerHolder) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }

    @Override
    public String toString() {
        return String.valueOf(listener);
    }
}
