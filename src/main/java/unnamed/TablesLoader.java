package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;

import java.util.List;

/**
 * Loads the filters of the tables list of a game (mode is the game id); null when they cannot
 * be had.
 */
public final class TablesLoader extends AsyncTaskLoader<List> {
    public int mode;
    public IGameService gameService;
    public List result;

    public TablesLoader(Context context) {
        super(context);
    }

    @Override
    public void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public List loadInBackground() {
        if (gameService == null) {
            return null;
        }
        try {
            result = gameService.getTableEventsFilters(mode);
            return result;
        } catch (RemoteException e) {
            return null;
        }
    }
}
