package unnamed;

/**
 * The cards of a trick reached their winner: the table is cleared and the frame ends.
 */
public class RoundFinishedCallback implements Runnable {
    public final BKGameFrame frame;
    public final int winnerPlace;

    public RoundFinishedCallback(BKGameFrame frame, int winnerPlace) {
        this.frame = frame;
        this.winnerPlace = winnerPlace;
    }

    @Override
    public void run() {
        frame.fragment.tableState.clearCards();
        frame.finish();
    }
}
