// Stand-in for the game server's statistics service (the server is not rebuilt): it counts each
// user's games as the games on this server end, and answers statistics, reliability and
// achievements from those counts.
package standin;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clientconnection.Frames;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AttributeMessage;
import unnamed.ItemListMessage;
import unnamed.RecordMessage;
import unnamed.ReportMessage;
import unnamed.ScheduledEventMessage;
import unnamed.StatisticsRequest;
import unnamed.SettingsMessage;
import unnamed.StatisticsReply;
import unnamed.StatusCode;

public final class StatisticsChannel implements StandInServer.ChannelHandler {

    /** A user's games: played, won, lost, and left before their end. */
    public static final class Counts {
        public int played;
        public int won;
        public int lost;
        public int left;
    }

    /** A player who finished at least this share of the games (percent) is reliable. */
    public static final int RELIABLE_PERCENT = 80;
    /** Achievements: the number of games played or won each level needs. */
    public static final int[] LEVELS = {1, 10, 100};
    public static final String[] PLAYED_TITLES = {"Newcomer", "Regular", "Veteran"};
    public static final String[] WON_TITLES = {"First win", "Winner", "Champion"};

    public final StandInServer server;
    public final Map<Long, Counts> counts = new HashMap<Long, Counts>();

    public StatisticsChannel(StandInServer server) {
        this.server = server;
    }

    /** Called by the game part when a game ends, once for each of its players. */
    public synchronized void gameFinished(long userId, boolean won, boolean leftEarly) {
        Counts user = countsOf(userId);
        user.played++;
        if (won)
            user.won++;
        else
            user.lost++;
        if (leftEarly)
            user.left++;
    }

    public synchronized Counts countsOf(long userId) {
        Counts user = counts.get(userId);
        if (user == null) {
            user = new Counts();
            counts.put(userId, user);
        }
        return user;
    }

    @Override
    public void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        StatisticsRequest request = new StatisticsRequest();
        request.mergeFrom(bytes);
        MessageMicro answer = answer(request);
        if (answer != null) {
            StatisticsReply reply = new StatisticsReply();
            reply.message = answer;
            client.send(Frames.STATISTICS_CHANNEL, reply.toByteArray());
        }
    }

    public synchronized MessageMicro answer(StatisticsRequest request) {
        if (request.hasRequest)
            return statistics(request.request.userId);
        if (request.hasPlayerReliabilityRequest)
            return reliability(request.playerReliabilityRequest.userId);
        if (request.hasAchievementsRequest)
            return achievements(request.achievementsRequest.userId);
        return null;
    }

    public ScheduledEventMessage statistics(long userId) {
        ScheduledEventMessage response = new ScheduledEventMessage();
        boolean known = known(userId);
        response.hasPayload = true;
        response.payload = status(known ? StatusCode.OK : StatusCode.NOT_FOUND);
        response.hasTimestamp = true;
        response.timestamp = System.currentTimeMillis();
        if (known) {
            Counts user = countsOf(userId);
            response.hasDetails = true;
            response.details = new ReportMessage();
            response.details.hasPlayed = true;
            response.details.played = user.played;
            response.details.hasWon = true;
            response.details.won = user.won;
            response.details.hasLost = true;
            response.details.lost = user.lost;
        }
        return response;
    }

    /** No reliability before the first game. */
    public SettingsMessage reliability(long userId) {
        SettingsMessage response = new SettingsMessage();
        Counts user = known(userId) ? countsOf(userId) : null;
        boolean rated = user != null && user.played > 0;
        response.hasNested = true;
        response.nested = status(rated ? StatusCode.OK : StatusCode.NOT_FOUND);
        if (rated) {
            int percent = (user.played - user.left) * 100 / user.played;
            response.hasLimit = true;
            response.limit = percent;
            response.hasFlag = true;
            response.flag = percent >= RELIABLE_PERCENT;
            response.hasCount = true;
            response.count = user.played;
        }
        return response;
    }

    /** The levels of games played and won that the user has reached. */
    public ItemListMessage achievements(long userId) {
        ItemListMessage response = new ItemListMessage();
        boolean known = known(userId);
        response.hasItem = true;
        response.item = status(known ? StatusCode.OK : StatusCode.NOT_FOUND);
        if (known) {
            Counts user = countsOf(userId);
            ArrayList items = new ArrayList();
            addLevels(items, user.played, PLAYED_TITLES, "Played %d games");
            addLevels(items, user.won, WON_TITLES, "Won %d games");
            response.items = items;
        }
        return response;
    }

    static void addLevels(ArrayList items, int count, String[] titles, String description) {
        for (int level = 0; level < LEVELS.length && count >= LEVELS[level]; level++) {
            RecordMessage record = new RecordMessage();
            record.hasTitle = true;
            record.title = titles[level];
            record.hasDescription = true;
            record.description = String.format(description, LEVELS[level]);
            record.hasLevel = true;
            record.level = level + 1;
            record.hasCount = true;
            record.count = count;
            record.hasFlag = true;
            record.flag = true;
            items.add(record);
        }
    }

    boolean known(long userId) {
        synchronized (server) {
            for (StandInServer.User user : server.users.values()) {
                if (user.id == userId)
                    return true;
            }
            return false;
        }
    }

    static AttributeMessage status(StatusCode code) {
        AttributeMessage status = new AttributeMessage(11, false);
        status.hasStatus = true;
        status.status = code;
        return status;
    }
}
