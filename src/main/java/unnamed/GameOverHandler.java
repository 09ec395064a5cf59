package unnamed;

import android.util.Log;

/**
 * A game that ended by a give-up or a timeout: the table's chat already tells it, so the results
 * dialog is not shown; the result is only logged.
 */
public final class GameOverHandler {
    public static void handle(PlayerResult result) {
        Log.i("GameOver", result.playerName + " " + result.result + " by " + result.reason);
    }
}
