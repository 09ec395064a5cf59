/*
 * Pairs an owner with an atomic closed flag that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateHolder {
    public final StateOwner owner;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public StateHolder(StateOwner owner) {
        this.owner = owner;
    }
}
