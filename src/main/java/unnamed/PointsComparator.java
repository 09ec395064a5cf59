package unnamed;

import java.util.Comparator;

/**
 * Orders players by the card points of the party, most points first (kind 5, the one in use).
 */
public class PointsComparator implements Comparator<PlayerState> {
    public final int kind;

    public PointsComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PlayerState a, PlayerState b) {
        return b.getPoints() - a.getPoints();
    }
}
