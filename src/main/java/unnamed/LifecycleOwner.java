/*
 * Exposes one method that returns the implementer's Lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
