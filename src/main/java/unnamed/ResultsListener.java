package unnamed;

import android.content.DialogInterface;

/**
 * Kind 0: the game results dialog was closed, so the frame that showed it ends.
 */
public class ResultsListener implements DialogInterface.OnDismissListener {
    public final GameFrame frame;
    public final int kind;

    public ResultsListener(GameFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        frame.finish();
    }
}
