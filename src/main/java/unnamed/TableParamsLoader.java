package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.List;

/**
 * Loads the settings a new table of a game may have; null when they cannot be had.
 */
public final class TableParamsLoader extends AsyncTaskLoader<ITableCreationParameterResponse> {
    public int gameId;
    public List filter;
    public IGameService gameService;
    public ITableCreationParameterResponse result;

    public TableParamsLoader(Context context) {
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
    public ITableCreationParameterResponse loadInBackground() {
        if (gameService == null) {
            return null;
        }
        try {
            result = gameService.getTableCreationParameters(gameId, filter);
            return result;
        } catch (RemoteException e) {
            return null;
        }
    }
}
