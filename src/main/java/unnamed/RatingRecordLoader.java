package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * The handler a blocking rating record call waits on: the record goes into holder[0], received[0]
 * is set and the waiting thread is woken.
 */
public final class RatingRecordLoader implements PlayerRatingHandler {
    public final IRatingRecord[] holder;
    public final boolean[] received;
    public final long userId;
    public final int type;

    public RatingRecordLoader(IRatingRecord[] holder, boolean[] received, long userId, int type) {
        this.holder = holder;
        this.received = received;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public void onRatingRecordReceived(IRatingRecord record) {
        synchronized (holder) {
            holder[0] = record;
            received[0] = true;
            holder.notifyAll();
        }
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
