package unnamed;

import java.util.ArrayList;

/**
 * What a player may put now (ServiceHolder.computeTrickGroups): the allowed groups of cards, the
 * player's combination (toSeat) and the number of cards to put (fromSeat; -1 when leading freely
 * with cards of one suit).
 */
public class TrickGroups {
    public final ArrayList groups;
    public final int toSeat;
    public final int fromSeat;

    public TrickGroups(ArrayList groups, int toSeat, int fromSeat) {
        this.groups = groups;
        this.toSeat = toSeat;
        this.fromSeat = fromSeat;
    }
}
