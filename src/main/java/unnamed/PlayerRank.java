package unnamed;

/**
 * A player's rank in a rating group (by money: "jm" or another), as PlayerRankComparator orders
 * them. Nothing in the app fills one: only the members the comparator reads are here.
 */
public final class PlayerRank {
    public String group;
    public int rank;
}
