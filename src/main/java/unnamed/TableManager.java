package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.BKGameTable;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Two roles. Built with the service, it keeps the tables the user came up to, who is told of
 * them, and the queue processor that feeds them their events. Built with a name, a callback and
 * a stop record, it is that queue processor: a thread that hands each queued entry to the
 * callback, in order, until the stop record comes.
 */
public final class TableManager implements Runnable {
    public Object appService;
    public final ConcurrentHashMap tables = new ConcurrentHashMap();
    public Object tableListeners;
    public Object activeTables;
    public boolean initialized;
    public Object queueProcessor;

    public QueueCallback callback;
    public TableEventRecord stopRecord;
    public LinkedBlockingQueue<TableEventRecord> queue;
    public Thread thread;

    public TableManager(AppService appService) {
        this.appService = appService;
        ActiveTablesTracker tracker = new ActiveTablesTracker(new ServiceBinding(appService));
        this.activeTables = tracker;
        this.tableListeners = new TableListenerNotifier(this, tracker);
    }

    public TableManager(String name, QueueCallback callback, TableEventRecord stopRecord) {
        this.callback = callback;
        this.stopRecord = stopRecord;
        this.queue = new LinkedBlockingQueue<TableEventRecord>();
        this.thread = new Thread(this, name);
    }

    public Table getTable(long tableId) {
        return (Table) tables.get(tableId);
    }

    public Table createTable(long tableId) {
        Table table = new BKGameTable(tableId, (AppService) appService);
        tables.put(tableId, table);
        return table;
    }

    public Table removeTable(long tableId) {
        return (Table) tables.remove(tableId);
    }

    public void start() {
        thread.start();
    }

    public boolean offer(TableEventRecord record) {
        return queue.offer(record);
    }

    /** The processor ends after the entries queued before; the manager drops its processor. */
    public void stop() {
        if (thread != null) {
            queue.offer(stopRecord);
            return;
        }
        synchronized (this) {
            if (initialized) {
                ((TableManager) queueProcessor).stop();
                queueProcessor = null;
                initialized = false;
            }
        }
    }

    @Override
    public void run() {
        while (true) {
            TableEventRecord record;
            try {
                record = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (record == stopRecord) {
                return;
            }
            try {
                callback.handle(record);
            } catch (RuntimeException e) {
                Log.e("TableManager", "failed on " + record, e);
            }
        }
    }
}
