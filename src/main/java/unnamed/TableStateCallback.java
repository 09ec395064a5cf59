package unnamed;

/**
 * Counts the flights of the table's cards (kind 1: a trick going to its winner).
 */
public class TableStateCallback extends AnimationCallback {
    public final CardDealer tableState;
    public final int kind;

    public TableStateCallback(CardDealer tableState, int kind) {
        this.tableState = tableState;
        this.kind = kind;
    }
}
