package unnamed;

import android.content.Context;

import com.renlano.client.android.app.activities.TablesFilter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Subscribes the tables list to the tables of a game that pass the filters; the result is
 * whether the server took the subscription.
 */
public final class SubscribeRequest implements Callable<Object> {
    public final Context context;
    public AppServiceInterface appService;
    public TablesFilter tablesFilter;
    public ArrayList tables;
    public int mode;

    public SubscribeRequest(Context context) {
        this.context = context;
    }

    @Override
    public Object call() throws Exception {
        return appService.getGameService().subscribeTablesList(tablesFilter, mode, tables);
    }
}
