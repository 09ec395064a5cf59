/*
 * Fetches one player's statistics record over a request channel and hands it to the handlers of a
 * key. load builds the request, reads the reply and stores a successful record in an LRU map keyed
 * by user id. onLoaded then gives that record to each handler of the key, and onRemoved gives each
 * handler null. A RemoteException from one handler is swallowed, so the remaining handlers are
 * still called.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import java.util.ArrayList;

/**
 * Loads one player's statistics record by user id, for one bot and game. The result goes to every
 * handler waiting on that key.
 */
public final class PlayerStatisticsCache extends ResultHolder {
    public final int botId;
    public final int gameId;
    public final StatisticsServiceImpl client;
    /**
     * Holds up to 100 records keyed by Long user id; the least recently used entry is evicted
     * first.
     */
    public final LruCache recordCache;
    public final PlayerStatisticsRequest lookupRequest = new PlayerStatisticsRequest();

    public PlayerStatisticsCache(StatisticsServiceImpl client, int botId, int gameId) {
        this.client = client;
        this.botId = botId;
        this.gameId = gameId;
        recordCache = new LruCache<>(100);
    }

    @Override
    public final void onRemoved(ResultKey key) {
        if (key != null) {
            ArrayList handlers = key.handlers;
            // The size is read once before the loop, so handlers added during delivery are not
            // called in this pass.
            int size = handlers.size();
            int i = 0;
            while (i < size) {
                Object o = handlers.get(i);
                i++;
                PlayerStatisticsHandler handler = (PlayerStatisticsHandler) o;
                try {
                    // Each handler receives null in place of a record.
                    handler.putRecord(null);
                } catch (RemoteException remoteException) {
                }
            }
        }
    }

    @Override
    public final void onLoaded(ResultKey key, Object value) {
        IPlayerStatisticsRecord record = (IPlayerStatisticsRecord) value;
        ArrayList handlers = key.handlers;
        int size = handlers.size();
        int i = 0;
        while (i < size) {
            Object o = handlers.get(i);
            i++;
            PlayerStatisticsHandler handler = (PlayerStatisticsHandler) o;
            try {
                handler.putRecord(record);
            } catch (RemoteException remoteException) {
            }
        }
    }

    @Override
    public final Object load(ResultKey key) {
        IPlayerStatisticsRecord record = null;
        long userId = ((PlayerStatisticsRequest) key).userId;
        try {
            // The request carries gameId in its offset field and botId in its limit field, and
            // sets each has flag so the field is included.
            AwardsHistoryRequest request = new AwardsHistoryRequest(2);
            request.hasUserId = true;
            request.userId = userId;
            request.hasOffset = true;
            request.offset = this.gameId;
            request.hasLimit = true;
            request.limit = this.botId;
            RequestChannel channel = this.client;
            channel.getClass();
            StatisticsRequest svcReq = new StatisticsRequest();
            svcReq.hasRequest = true;
            svcReq.request = request;
            // Only a non-null reply with status OK yields a record and a cache entry; any other
            // reply makes load return null.
            ScheduledEventMessage msgW = channel.sendAndWait(svcReq, ScheduledEventMessage.class);
            if (msgW != null && msgW.payload.status == StatusCode.OK) {
                record = new IPlayerStatisticsRecord(msgW.details);
                recordCache.put(Long.valueOf(userId), record);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            // A busy channel is logged, and load also returns null.
            Log.w("yj4", "Can't request the statistics for player with id #" + userId);
        }
        return record;
    }
}
