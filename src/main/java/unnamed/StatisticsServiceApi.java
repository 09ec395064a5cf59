package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerReliabilityResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.ArrayList;

/**
 * The player statistics service (com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService):
 * players' game statistics, reliability, achievements, top lists and awards. A call that gets no
 * answer returns null.
 */
public interface StatisticsServiceApi extends IInterface {
    IPlayerStatisticsRecord getPlayerStatistics(int botId, int gameId, long userId, boolean refreshCache) throws RemoteException;

    void requestPlayerStatistics(PlayerStatisticsHandler handler, boolean refreshCache) throws RemoteException;

    void unregisterHandler(PlayerStatisticsHandler handler) throws RemoteException;

    ArrayList<ITopRecord> getTopList(int type, int start, int limit) throws RemoteException;

    IPlayerReliabilityResponse getPlayerReliability(int modeId, long userId) throws RemoteException;

    IUserTopEarnersPlaceResponse getUserTopEarnersPlace(int type, int limit) throws RemoteException;

    ArrayList<IUserTopEarnersAwardInfo> getUserTopEarnersAwards(int typeId, int currencyId, int walletId, long userId) throws RemoteException;

    ArrayList<IUserAchievementInfo> getUserAchievements(int typeId, long userId) throws RemoteException;
}
