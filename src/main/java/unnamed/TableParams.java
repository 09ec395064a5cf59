package unnamed;

/**
 * A table's game settings: the score limit, the seats, redeals of hands with a combination, dark
 * discard (card points are counted only when the tricks are opened) and the alternative scoring.
 */
public class TableParams {
    public final int maxScore;
    public final int placeCount;
    public final boolean reDealing;
    public final boolean darkDiscard;
    public final boolean alterScoring;

    public TableParams(int maxScore, int placeCount, boolean reDealing, boolean darkDiscard, boolean alterScoring) {
        this.maxScore = maxScore;
        this.placeCount = placeCount;
        this.reDealing = reDealing;
        this.darkDiscard = darkDiscard;
        this.alterScoring = alterScoring;
    }
}
