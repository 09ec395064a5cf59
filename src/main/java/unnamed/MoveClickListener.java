package unnamed;

import android.view.View;

/**
 * The buttons of the bidding moves of the shared table screen (kind 0 a talon, kind 1 play on or
 * settle). This game has no bidding moves, so its server never offers them and a click sends
 * nothing.
 */
public class MoveClickListener implements View.OnClickListener {
    public final int kind;

    public MoveClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
