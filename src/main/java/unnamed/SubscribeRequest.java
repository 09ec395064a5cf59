package unnamed;

import android.content.Context;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.TablesFilter;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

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

    /**
     * The subscription runs on the app's task queue, after the reset of the listed tables that the
     * list queued there before it, so the reset can't clear the tables this subscription lists.
     */
    @Override
    public Object call() throws Exception {
        FutureTask<Object> subscription = new FutureTask<Object>(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return appService.getGameService().subscribeTablesList(tablesFilter, mode, tables);
            }
        });
        ((BaseApplication) context.getApplicationContext()).runTask(subscription);
        return subscription.get();
    }
}
