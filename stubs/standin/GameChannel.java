// Stand-in for the game server's game channel (the server is not rebuilt): it keeps the cash
// tables created on it, lists them with the filters the client reads, pushes list changes to
// the clients subscribed to the list, answers the game-channel handshake, the table-creation
// parameters and the creation, and lets a client come up to a table as a spectator.
package standin;

import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;
import com.renlano.messages.game.parameter.ParameterValueMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthResponse;
import unnamed.ComeUpSpectatorResponse;
import unnamed.CreateTableReply;
import unnamed.FilterKind;
import unnamed.GameEventMessage;
import unnamed.GameParams;
import unnamed.GameServiceMessage;
import unnamed.InvitationReply;
import unnamed.ParameterModel;
import unnamed.ParameterRecord;
import unnamed.Player;
import unnamed.PlayerTablesReply;
import unnamed.PlayersInfoResponse;
import unnamed.ProtoHolder;
import unnamed.ResultCode;
import unnamed.SeatInfo;
import unnamed.TableCreationParametersReply;
import unnamed.TableEventType;
import unnamed.TableEventsFiltersReply;
import unnamed.TablePasswordReply;
import unnamed.TableSettings;
import unnamed.TablesListSubscribeReply;
import unnamed.UserProfile;

public final class GameChannel implements StandInServer.ChannelHandler {

    /** A cash table: its settings, the users at its places and the users watching it. */
    public static final class Table {
        public long id;
        public String gameMoney;
        public long stake;
        public int stakeType;
        public StandInServer.User owner;
        /** The table's settings as the creation request named them (password left out). */
        public final Map<String, ParameterMessage> settings = new LinkedHashMap<String, ParameterMessage>();
        public String password = "";
        /** One entry a place; null while the place is free. */
        public StandInServer.User[] places;
        public final List<StandInServer.Client> spectators = new ArrayList<StandInServer.Client>();
        public boolean playing;

        public int freePlaces() {
            int free = 0;
            for (StandInServer.User user : places)
                if (user == null)
                    free++;
            return free;
        }

        public String setting(String name) {
            ParameterMessage parameter = settings.get(name);
            if (parameter == null || parameter.value == null)
                return null;
            return String.valueOf(ParameterModel.toValue(parameter.type, parameter.value));
        }
    }

    /** The money a table plays for. */
    public static final String CHIPS = "chips";
    public static final String JM = "jm";
    /** The stakes a new table may have, and where the stake types of the list begin. */
    public static final int[] STAKES = {100, 250, 500, 1000, 2500, 5000, 10000};
    public static final int[] CHIPS_STAKE_TYPE_FROM = {0, 500, 2500};
    public static final int[] JM_STAKE_TYPE_FROM = {0, 10, 50};
    public static final String[] STAKE_TYPE_LABELS = {"Low stakes", "Medium stakes", "High stakes"};
    /** Games a user must have played before he may create a table for reliable players. */
    public static final int RELIABLE_TABLE_MIN_GAMES = 10;

    public final StandInServer server;
    public final Map<Long, Table> tables = new LinkedHashMap<Long, Table>();
    /** The tables-list subscribers and the filters each subscribed with. */
    public final Map<StandInServer.Client, List<ParameterMessage>> subscribers = new LinkedHashMap<StandInServer.Client, List<ParameterMessage>>();
    /** Games played by each user id. */
    public final Map<Long, Integer> gamesPlayed = new LinkedHashMap<Long, Integer>();
    /** Tables each client gave the right password of, by client. */
    public final Map<StandInServer.Client, List<Long>> passwordsGiven = new LinkedHashMap<StandInServer.Client, List<Long>>();
    public long nextTableId = 1;
    /** The games at the tables (seats, quorum, dealing, moves, results): see GamePlay. */
    public final GamePlay gamePlay = new GamePlay(this);

    public GameChannel(StandInServer server) {
        this.server = server;
    }

    @Override
    public synchronized void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        GameServiceMessage request = new GameServiceMessage();
        request.mergeFrom(bytes);
        GameServiceMessage reply = new GameServiceMessage();
        if (request.hasIdList) {
            reply.hasAuthResponse = true;
            reply.authResponse = new AuthResponse();
            reply.authResponse.hasResult = true;
            reply.authResponse.result = request.idList.ids.contains((int) client.user.id)
                    ? result(ResultCode.OK, null) : result(ResultCode.ERROR, "The handshake names another user");
        } else if (request.hasTableEventsFiltersRequest) {
            reply.hasTableEventsFiltersReply = true;
            reply.tableEventsFiltersReply = new TableEventsFiltersReply();
            reply.tableEventsFiltersReply.hasResult = true;
            reply.tableEventsFiltersReply.result = result(ResultCode.OK, null);
            reply.tableEventsFiltersReply.filters = listFilters();
        } else if (request.hasTablesListSubscribe) {
            subscribers.put(client, request.tablesListSubscribe.filters);
            reply.hasTablesListSubscribeReply = true;
            reply.tablesListSubscribeReply = new TablesListSubscribeReply();
            reply.tablesListSubscribeReply.hasResult = true;
            reply.tablesListSubscribeReply.result = result(ResultCode.OK, null);
            reply.tablesListSubscribeReply.tables = new ArrayList<ProtoHolder>();
            for (Table table : tables.values())
                if (matches(table, request.tablesListSubscribe.filters))
                    reply.tablesListSubscribeReply.tables.add(describe(table));
        } else if (request.hasTableCreationParametersRequest) {
            reply.hasTableCreationParametersReply = true;
            reply.tableCreationParametersReply = new TableCreationParametersReply();
            reply.tableCreationParametersReply.hasStatus = true;
            reply.tableCreationParametersReply.status = result(ResultCode.OK, null);
            reply.tableCreationParametersReply.parameters = creationParameters(client.user);
        } else if (request.hasCreateTableRequest) {
            reply.hasCreateTableReply = true;
            reply.createTableReply = createTable(client.user, request.createTableRequest.profile == null
                    ? new ArrayList<ParameterMessage>() : request.createTableRequest.profile.parameters);
        } else if (request.hasEnterTableRequest || request.hasComeUpSpectatorRequest) {
            long tableId = request.hasEnterTableRequest ? request.enterTableRequest.tableId : request.comeUpSpectatorRequest.value;
            reply.hasComeUpSpectatorResponse = true;
            reply.comeUpSpectatorResponse = comeUp(client, tableId);
        } else if (request.hasTablePasswordRequest) {
            Table table = tables.get(request.tablePasswordRequest.tableId);
            boolean right = table != null && table.password.equals(request.tablePasswordRequest.password);
            if (right)
                given(client).add(table.id);
            reply.hasTablePasswordReply = true;
            reply.tablePasswordReply = new TablePasswordReply();
            reply.tablePasswordReply.hasResult = true;
            reply.tablePasswordReply.result = right ? result(ResultCode.OK, null) : result(ResultCode.ERROR, "Wrong password");
        } else if (request.hasGetPlayersRequest) {
            Table table = tables.get(request.getPlayersRequest.value);
            reply.hasGetPlayersResponse = true;
            reply.getPlayersResponse = new PlayersInfoResponse();
            reply.getPlayersResponse.hasResult = true;
            reply.getPlayersResponse.result = table != null ? result(ResultCode.OK, null) : result(ResultCode.ERROR, "No such table");
            if (table != null) {
                reply.getPlayersResponse.players = new ArrayList<UserProfile>();
                for (StandInServer.User user : table.places)
                    if (user != null)
                        reply.getPlayersResponse.players.add(profile(user));
            }
        } else if (request.hasPlayerTablesRequest) {
            reply.hasPlayerTablesReply = true;
            reply.playerTablesReply = new PlayerTablesReply();
            reply.playerTablesReply.hasResult = true;
            reply.playerTablesReply.result = result(ResultCode.OK, null);
            reply.playerTablesReply.tables = new ArrayList<ProtoHolder>();
            for (Table table : tables.values())
                if (seated(table, request.playerTablesRequest.userId))
                    reply.playerTablesReply.tables.add(describe(table));
        } else if (request.hasInviteRequest) {
            reply.hasInvitationReply = true;
            reply.invitationReply = new InvitationReply();
            reply.invitationReply.hasResult = true;
            reply.invitationReply.result = invite(client.user, request.inviteRequest.targetId, request.inviteRequest.tableId);
        } else {
            // the game at a table, an acknowledgement, or a request this channel does not play
            gamePlay.handle(client, request);
            return;
        }
        client.send(Frames.GAME_CHANNEL, reply.toByteArray());
        if (reply.hasComeUpSpectatorResponse && reply.comeUpSpectatorResponse.status.code == ResultCode.OK)
            gamePlay.cameUp(client, reply.comeUpSpectatorResponse.tableInfo.id);
    }

    // ---- the user's tables and invitations

    public static boolean seated(Table table, long userId) {
        for (StandInServer.User user : table.places)
            if (user != null && user.id == userId)
                return true;
        return false;
    }

    /**
     * A user at a table invites another one to it: the invited user, if online, gets the
     * invitation as a pending event of the messaging channel.
     */
    public Player invite(StandInServer.User from, long targetId, long tableId) throws IOException {
        Table table = tables.get(tableId);
        if (table == null || !seated(table, from.id))
            return result(ResultCode.ERROR, "You are not at a table");
        MessagingChannel messaging = (MessagingChannel) server.channels.get(Frames.MESSAGING_CHANNEL);
        StandInServer.User target = messaging.userById(targetId);
        if (target == null)
            return result(ResultCode.ERROR, "No such user");
        if (!messaging.isOnline(target))
            return result(ResultCode.ERROR, target.nick + " is not online");
        messaging.sendInvitation(from, target, table.id, from.nick + "'s table", 60000);
        return result(ResultCode.OK, null);
    }

    // ---- the tables list

    /**
     * The filters of the list: the money, the stake type (tabs), and the game speed, the number
     * of places and the rating the filters screen edits.
     */
    public List<ParameterRecord> listFilters() {
        List<ParameterRecord> filters = new ArrayList<ParameterRecord>();
        filters.add(record("gamemoney", "Money", ParamType.STRING, FilterKind.DISCRETE, CHIPS, Arrays.<Object>asList(CHIPS, JM), Arrays.asList("Chips", "JM")));
        filters.add(record("stake", "Stake", ParamType.INT, FilterKind.DISCRETE, 1, Arrays.<Object>asList(1, 2, 3), Arrays.asList(STAKE_TYPE_LABELS)));
        filters.add(record("gamespeed", "Game speed", ParamType.STRING, FilterKind.DISCRETE, "all", Arrays.<Object>asList("all", "medium", "fast"), Arrays.asList("Any", "Normal", "Fast")));
        filters.add(record("durakminplaces", "Places", ParamType.INT, FilterKind.RANGE, 2, Arrays.<Object>asList(2, 3), Arrays.asList("2", "3")));
        filters.add(record("durakmaxplaces", "Places", ParamType.INT, FilterKind.RANGE, 3, Arrays.<Object>asList(2, 3), Arrays.asList("2", "3")));
        filters.add(record("ratingenabled", "Rating", ParamType.INT, FilterKind.DISCRETE, -1, Arrays.<Object>asList(-1, 1, 0), Arrays.asList("Any", "Rated", "Not rated")));
        return filters;
    }

    /** Whether a table passes each filter a subscriber gave (a filter it does not know passes). */
    public boolean matches(Table table, List<ParameterMessage> filters) {
        for (ParameterMessage filter : filters) {
            Object value = ParameterModel.toValue(filter.type, filter.value);
            if (value == null)
                continue;
            String name = filter.name;
            if ("gamemoney".equals(name) && !value.equals(table.gameMoney))
                return false;
            if ("stake".equals(name) && !value.equals(table.stakeType))
                return false;
            if ("gamespeed".equals(name) && !"all".equals(value) && !value.equals(table.setting("gamespeed")))
                return false;
            if ("durakminplaces".equals(name) && table.places.length < (Integer) value)
                return false;
            if ("durakmaxplaces".equals(name) && table.places.length > (Integer) value)
                return false;
            if ("ratingenabled".equals(name) && (Integer) value != -1
                    && ((Integer) value == 1) != "1".equals(table.setting("reliability")))
                return false;
        }
        return true;
    }

    /** Tells each subscriber whose filters the table passes. */
    public void pushListEvent(Table table, TableEventType type, int place, StandInServer.User user) {
        GameServiceMessage push = new GameServiceMessage();
        push.hasGameEvent = true;
        push.gameEvent = new GameEventMessage();
        push.gameEvent.hasType = true;
        push.gameEvent.type = type;
        push.gameEvent.hasTableId = true;
        push.gameEvent.tableId = table.id;
        if (type == TableEventType.TABLE_LIST_ON_TABLE_CREATE) {
            push.gameEvent.hasTableInfo = true;
            push.gameEvent.tableInfo = describe(table);
        }
        if (place >= 0) {
            push.gameEvent.hasPlaceNumber = true;
            push.gameEvent.placeNumber = place;
        }
        if (user != null) {
            push.gameEvent.hasUser = true;
            push.gameEvent.user = profile(user);
        }
        if (type == TableEventType.TABLE_LIST_ON_OWNER_CHANGED) {
            push.gameEvent.hasNick = true;
            push.gameEvent.nick = table.owner.nick;
        }
        byte[] bytes = push.toByteArray();
        for (StandInServer.Client client : new ArrayList<StandInServer.Client>(subscribers.keySet())) {
            if (!server.clients.contains(client)) {
                subscribers.remove(client);
            } else if (matches(table, subscribers.get(client))) {
                try {
                    client.send(Frames.GAME_CHANNEL, bytes);
                } catch (IOException e) {
                    subscribers.remove(client);
                }
            }
        }
    }

    // ---- creating a table

    /** What a new table may have; a table for reliable players only for a user who has played enough. */
    public List<ParameterRecord> creationParameters(StandInServer.User user) {
        List<ParameterRecord> parameters = new ArrayList<ParameterRecord>();
        List<Object> stakes = new ArrayList<Object>();
        List<String> stakeLabels = new ArrayList<String>();
        for (int stake : STAKES) {
            stakes.add(stake);
            stakeLabels.add(String.valueOf(stake));
        }
        parameters.add(record("stake", "Stake", ParamType.INT, FilterKind.DISCRETE, STAKES[0], stakes, stakeLabels));
        parameters.add(record("playersamount", "Players", ParamType.INT, FilterKind.DISCRETE, 3, Arrays.<Object>asList(2, 3), Arrays.asList("2", "3")));
        boolean reliable = gamesPlayed.containsKey(user.id) && gamesPlayed.get(user.id) >= RELIABLE_TABLE_MIN_GAMES;
        parameters.add(record("reliability", "Players' reliability", ParamType.INT, FilterKind.DISCRETE, 0,
                reliable ? Arrays.<Object>asList(0, 1) : Arrays.<Object>asList(0), reliable ? Arrays.asList("Any", "Reliable") : Arrays.asList("Any")));
        parameters.add(record("gamespeed", "Game speed", ParamType.STRING, FilterKind.DISCRETE, "medium", Arrays.<Object>asList("medium", "fast"), Arrays.asList("Normal", "Fast")));
        parameters.add(record("redealing", "Redealing", ParamType.BOOLEAN, null, true, null, null));
        parameters.add(record("darkdiscard", "Dark discard", ParamType.BOOLEAN, null, false, null, null));
        parameters.add(record("maxscore", "Max score", ParamType.INT, FilterKind.DISCRETE, 12, Arrays.<Object>asList(6, 8, 12), Arrays.asList("6", "8", "12")));
        parameters.add(record("access", "Access", ParamType.STRING, FilterKind.DISCRETE, "public", Arrays.<Object>asList("public", "protected", "invited"), Arrays.asList("Public", "Password", "Invited only")));
        parameters.add(record("password", "Password", ParamType.STRING, null, "", null, null));
        parameters.add(record("specaccess", "No spectators", ParamType.BOOLEAN, null, false, null, null));
        return parameters;
    }

    public CreateTableReply createTable(StandInServer.User owner, List<ParameterMessage> profile) {
        Map<String, ParameterMessage> settings = new LinkedHashMap<String, ParameterMessage>();
        for (ParameterMessage parameter : profile)
            settings.put(parameter.name, parameter);
        CreateTableReply reply = new CreateTableReply();
        reply.hasStatus = true;
        String error = null;
        for (ParameterRecord offered : creationParameters(owner)) {
            ParameterMessage given = settings.get(offered.name);
            if (given == null) {
                error = "The setting " + offered.name + " is missing";
                break;
            }
            Object value = ParameterModel.toValue(given.type, given.value);
            if (!offered.values.isEmpty() && !new ParameterModel(offered, null).getValues().contains(value)) {
                error = "The setting " + offered.name + " cannot be " + value;
                break;
            }
        }
        Object stake = error == null ? ParameterModel.toValue(settings.get("stake").type, settings.get("stake").value) : null;
        Object access = error == null ? ParameterModel.toValue(settings.get("access").type, settings.get("access").value) : null;
        Object password = error == null ? ParameterModel.toValue(settings.get("password").type, settings.get("password").value) : null;
        // the table's money: chips unless the creator names JM
        ParameterMessage money = settings.remove("gamemoney");
        boolean jm = money != null && JM.equals(ParameterModel.toValue(money.type, money.value));
        if (error == null && ((Integer) stake) > (jm ? owner.jm : owner.chips))
            error = jm ? "You have less JM than the stake" : "You have fewer chips than the stake";
        if (error == null && "protected".equals(access) && (password == null || String.valueOf(password).trim().isEmpty()))
            error = "A table with a password needs a password";
        if (error != null) {
            reply.status = result(ResultCode.ERROR, error);
            return reply;
        }
        Table table = new Table();
        table.id = nextTableId++;
        table.gameMoney = jm ? JM : CHIPS;
        table.stake = (Integer) stake;
        table.stakeType = stakeType(table.gameMoney, table.stake);
        table.owner = owner;
        table.password = "protected".equals(access) ? String.valueOf(password).trim() : "";
        settings.remove("password");
        table.settings.putAll(settings);
        table.places = new StandInServer.User[(Integer) ParameterModel.toValue(settings.get("playersamount").type, settings.get("playersamount").value)];
        // the owner takes the first place of his table
        table.places[0] = owner;
        tables.put(table.id, table);
        reply.status = result(ResultCode.OK, null);
        reply.hasTableId = true;
        reply.tableId = table.id;
        pushListEvent(table, TableEventType.TABLE_LIST_ON_TABLE_CREATE, -1, null);
        return reply;
    }

    public static int stakeType(String gameMoney, long stake) {
        int[] from = JM.equals(gameMoney) ? JM_STAKE_TYPE_FROM : CHIPS_STAKE_TYPE_FROM;
        int type = 1;
        for (int i = 0; i < from.length; i++)
            if (stake >= from[i])
                type = i + 1;
        return type;
    }

    // ---- a table's changes

    /** A user takes a free place of a table (index from 0; the messages count places from 1); the list hears the place is busy. */
    public synchronized boolean takePlace(long tableId, int place, StandInServer.User user) {
        Table table = tables.get(tableId);
        if (table == null || place < 0 || place >= table.places.length || table.places[place] != null)
            return false;
        table.places[place] = user;
        pushListEvent(table, TableEventType.TABLE_LIST_ON_PLACE_BUSY, place + 1, user);
        return true;
    }

    /** A user leaves his place; the list hears the place is empty. */
    public synchronized boolean leavePlace(long tableId, int place) {
        Table table = tables.get(tableId);
        if (table == null || place < 0 || place >= table.places.length || table.places[place] == null)
            return false;
        table.places[place] = null;
        pushListEvent(table, TableEventType.TABLE_LIST_ON_PLACE_EMPTY, place + 1, null);
        return true;
    }

    /** The table goes; the list hears it. */
    public synchronized boolean removeTable(long tableId) {
        Table table = tables.remove(tableId);
        if (table == null)
            return false;
        pushListEvent(table, TableEventType.TABLE_LIST_ON_TABLE_DESTROY, -1, null);
        return true;
    }

    // ---- coming up to a table

    /** The client watches the table; a protected table wants its password first. */
    public ComeUpSpectatorResponse comeUp(StandInServer.Client client, long tableId) throws IOException {
        ComeUpSpectatorResponse response = new ComeUpSpectatorResponse();
        response.hasStatus = true;
        Table table = tables.get(tableId);
        if (table == null) {
            response.status = result(ResultCode.ERROR, "No such table");
            return response;
        }
        if (table.password.length() > 0 && table.owner != client.user && !given(client).contains(tableId)) {
            GameServiceMessage push = new GameServiceMessage();
            push.hasGameEvent = true;
            push.gameEvent = new GameEventMessage();
            push.gameEvent.hasType = true;
            push.gameEvent.type = TableEventType.REQUEST_PASSWORD;
            push.gameEvent.hasTableId = true;
            push.gameEvent.tableId = tableId;
            client.send(Frames.GAME_CHANNEL, push.toByteArray());
            response.status = result(ResultCode.ERROR, "The table wants its password");
            response.hasTableInfo = true;
            response.tableInfo = describe(table);
            return response;
        }
        if (!table.spectators.contains(client))
            table.spectators.add(client);
        response.status = result(ResultCode.OK, null);
        response.hasTableInfo = true;
        response.tableInfo = describe(table);
        for (int place = 0; place < table.places.length; place++)
            if (table.places[place] != null && table.places[place].id == client.user.id) {
                // places are counted from 1, as the game names them
                response.tableInfo.hasHumanPlace = true;
                response.tableInfo.humanPlace = place + 1;
            }
        response.hasTableSettings = true;
        response.tableSettings = gamePlay.settings(gamePlay.game(table), client.user);
        return response;
    }

    public List<Long> given(StandInServer.Client client) {
        List<Long> ids = passwordsGiven.get(client);
        if (ids == null) {
            ids = new ArrayList<Long>();
            passwordsGiven.put(client, ids);
        }
        return ids;
    }

    // ---- messages

    /** A table as the client reads it: the money and stake go with the buy-in properties. */
    public ProtoHolder describe(Table table) {
        ProtoHolder info = new ProtoHolder();
        info.hasId = true;
        info.id = table.id;
        info.hasOwnerUserId = true;
        info.ownerUserId = table.owner.id;
        info.hasOwnerNick = true;
        info.ownerNick = table.owner.nick;
        info.hasCapacity = true;
        info.capacity = table.places.length;
        info.hasFreeSlots = true;
        info.freeSlots = table.freePlaces();
        info.hasPlaying = true;
        info.playing = table.playing;
        info.hasGameParams = true;
        info.gameParams = new GameParams();
        info.gameParams.properties = new ArrayList<ParameterMessage>(table.settings.values());
        info.gameParams.properties.add(parameter("gamemoney", ParamType.STRING, table.gameMoney));
        info.gameParams.properties.add(parameter("maxplayers", ParamType.INT, table.places.length));
        info.gameParams.properties.add(parameter("haspassword", ParamType.BOOLEAN, table.password.length() > 0));
        // the table screen reads each player's time for a party and for a move
        info.gameParams.properties.add(parameter("partytime", ParamType.LONG, GamePlay.partyMillis(table)));
        info.gameParams.properties.add(parameter("movetime", ParamType.LONG, GamePlay.partyMillis(table)));
        info.gameParams.buyinProperties = new ArrayList<ParameterMessage>();
        info.gameParams.buyinProperties.add(parameter("stake", ParamType.INT, (int) table.stake));
        info.seats = new ArrayList<SeatInfo>();
        for (int place = 0; place < table.places.length; place++) {
            SeatInfo seat = new SeatInfo();
            seat.hasPlaceNumber = true;
            seat.placeNumber = place + 1;
            if (table.places[place] != null) {
                seat.hasPlayer = true;
                seat.player = profile(table.places[place]);
            }
            info.seats.add(seat);
        }
        return info;
    }

    public static UserProfile profile(StandInServer.User user) {
        UserProfile profile = new UserProfile();
        profile.hasUserId = true;
        profile.userId = user.id;
        profile.hasNick = true;
        profile.nick = user.nick;
        return profile;
    }

    public static Player result(ResultCode code, String message) {
        Player result = new Player();
        result.hasCode = true;
        result.code = code;
        if (message != null) {
            result.hasMessage = true;
            result.message = message;
        }
        return result;
    }

    public static ParameterMessage parameter(String name, ParamType type, Object value) {
        ParameterMessage parameter = new ParameterMessage();
        parameter.hasName = true;
        parameter.name = name;
        parameter.setType(type);
        parameter.setValue(ParameterModel.toMessage(type, value));
        return parameter;
    }

    /** An editable parameter offered with its values (none for a free value) and their labels. */
    public static ParameterRecord record(String name, String description, ParamType type, FilterKind kind, Object value, List<Object> values, List<String> labels) {
        ParameterRecord record = new ParameterRecord();
        record.hasName = true;
        record.name = name;
        record.hasDescription = true;
        record.description = description;
        record.hasType = true;
        record.type = type;
        record.hasEditable = true;
        record.editable = true;
        if (kind != null) {
            record.hasKind = true;
            record.kind = kind;
        }
        record.hasValue = true;
        record.value = ParameterModel.toMessage(type, value);
        if (values != null) {
            record.hasMultiplicity = true;
            record.multiplicity = 1;
            record.values = new ArrayList<ParameterValueMessage>();
            for (Object each : values)
                record.values.add(ParameterModel.toMessage(type, each));
            record.labels = new ArrayList<String>(labels);
        }
        return record;
    }
}
