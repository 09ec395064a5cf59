package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IRatingRecord;

import java.util.ArrayList;

/**
 * Loads players' rating records of one type; the result goes to every handler waiting on that
 * user. Loaded records are kept, up to 100, by user id.
 */
public final class PlayerRatingRecordCache extends ResultHolder {
    public final StatisticsServiceImpl client;
    public final int type;
    public final LruCache recordCache = new LruCache<Object, Object>(100);
    public final RatingRecordRequest lookupRequest = new RatingRecordRequest();

    public PlayerRatingRecordCache(StatisticsServiceImpl client, int type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public Object load(ResultKey key) {
        long userId = ((RatingRecordRequest) key).userId;
        RatingFilter filter = new RatingFilter(6);
        filter.hasUserId = true;
        filter.userId = userId;
        filter.hasRatingModeId = true;
        filter.ratingModeId = type;
        StatisticsRequest request = new StatisticsRequest();
        request.hasRatingRecordRequest = true;
        request.ratingRecordRequest = filter;
        try {
            RatingRecordData data = client.sendAndWait(request, RatingRecordData.class);
            if (data != null) {
                IRatingRecord record = new IRatingRecord(data);
                recordCache.put(Long.valueOf(userId), record);
                return record;
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("yj4", "Can't request the rating record for player with id #" + userId);
        }
        return null;
    }

    @Override
    public void onLoaded(ResultKey key, Object value) {
        deliver(key.handlers, (IRatingRecord) value);
    }

    @Override
    public void onRemoved(ResultKey key) {
        deliver(key.handlers, null);
    }

    public void deliver(ArrayList handlers, IRatingRecord record) {
        for (int i = 0; i < handlers.size(); i++) {
            try {
                ((PlayerRatingHandler) handlers.get(i)).onRatingRecordReceived(record);
            } catch (RemoteException e) {
            }
        }
    }
}
