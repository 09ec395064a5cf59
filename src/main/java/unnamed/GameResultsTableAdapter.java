package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The rows of the game results (kind 0): nick, result and the money of each player.
 */
public class GameResultsTableAdapter extends RecyclerAdapterBase {
    public final int kind;

    public GameResultsTableAdapter(Context context, int layoutResId, int kind) {
        super(context, layoutResId);
        this.kind = kind;
    }

    @Override
    public void bindView(View view, int position, Object item) {
        GameResultsTableRow row = (GameResultsTableRow) item;
        ((TextView) view).setText(row.result.playerName + "  " + row.result.result + "  " + row.money);
    }
}
