package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * The handler a blocking statistics call waits on: the record goes into holder[0], received[0] is
 * set and the waiting thread is woken.
 */
public final class PlayerStatisticsLoader implements PlayerStatisticsHandler {
    public final IPlayerStatisticsRecord[] holder;
    public final boolean[] received;
    public final long userId;
    public final int botId;
    public final int gameId;

    public PlayerStatisticsLoader(IPlayerStatisticsRecord[] holder, boolean[] received, long userId, int botId, int gameId) {
        this.holder = holder;
        this.received = received;
        this.userId = userId;
        this.botId = botId;
        this.gameId = gameId;
    }

    @Override
    public void putRecord(IPlayerStatisticsRecord record) {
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
    public int getBotId() {
        return botId;
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
