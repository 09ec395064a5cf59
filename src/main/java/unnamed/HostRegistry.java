/*
 * Pairs an owning ComponentHost with two untyped sets, pending and active, that start empty.
 */
package unnamed;

import java.util.HashSet;

public final class HostRegistry {
    public final HashSet pending = new HashSet<>();
    public final HashSet active = new HashSet<>();
    public final ComponentHost owner;

    public HostRegistry(ComponentHost host) {
        this.owner = host;
    }
}
