package unnamed;

import android.widget.AdapterView;

/**
 * The tables list's owner: told of a tapped row and of tables that started or ended a game.
 */
public interface TablesListCallbacks {
    void onItemClick(AdapterView parent, int position);

    void refreshPlayingState();
}
