package unnamed;

/**
 * A row of the game results: the player's result, the money won or lost and the score.
 */
public class GameResultsTableRow {
    public PlayerResult result;
    public long money;
    public long points;
}
