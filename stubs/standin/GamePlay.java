// Part of the stand-in game server (see StandInServer): the game at a table. It seats players, fills the
// other seats with robot players, runs the quorum, shuffles and deals, keeps the turns and their timers,
// plays the robots' moves and checks the users' moves with the client's own rules (ServiceHolder), and sends
// the tricks, the parties' results and the end of the game.
package standin;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.game.logic.ValidateException;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AddBuyInResponse;
import unnamed.Card;
import unnamed.CardMessage;
import unnamed.GameEventMessage;
import unnamed.GamePhase;
import unnamed.GameMoveMessage;
import unnamed.GameServiceMessage;
import unnamed.GameState;
import unnamed.GameStateMessage;
import unnamed.MessageSink;
import unnamed.MoveContext;
import unnamed.MoveType;
import unnamed.PlaceCards;
import unnamed.PlaceCardsMessage;
import unnamed.PlaceStateBuilder;
import unnamed.PlayerRecord;
import unnamed.PlayerResult;
import unnamed.PlayerState;
import unnamed.PlayerStateMessage;
import unnamed.PointsComparator;
import unnamed.ResultCode;
import unnamed.SequencedMessage;
import unnamed.ServiceHolder;
import unnamed.SessionParameterResponse;
import unnamed.SitDownResponse;
import unnamed.SpectatorReadyResponse;
import unnamed.StandUpResponse;
import unnamed.TableEventType;
import unnamed.TableParams;
import unnamed.TableSettings;
import unnamed.TableStateBuilder;
import unnamed.TimerType;
import unnamed.TrickGroups;

public final class GamePlay {
    /** How long the seated players have to press Start. */
    public static long quorumMillis = 30000;
    /** How long a robot thinks, and the pause between parties. */
    public static long robotMillis = 300;
    public static long partyPauseMillis = 1000;
    /** The party time of each player when set (otherwise by the table's game speed). */
    public static long partyMillis = 0;
    /** When an owner seated at his table is asked for the buy-in after coming up, and how many times at most. */
    public static long buyInAskMillis = 1000;
    public static final int BUYIN_ASKS = 10;

    public final GameChannel channel;
    public final Map<Long, Game> games = new HashMap<Long, Game>();
    public final Random random = new Random();
    public final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "GamePlay");
        thread.setDaemon(true);
        return thread;
    });
    public long nextPartyId = 1;
    public int nextRobot = 1;

    /** The game of one table: who sits where, the quorum, and the running game. */
    public final class Game {
        public final GameChannel.Table table;
        public final boolean[] robots;
        public final boolean[] paid;
        public final boolean[] ready;
        /** The users who asked for automatic moves. */
        public final Map<Long, Boolean> automoves = new HashMap<Long, Boolean>();
        public GameState state;
        public ServiceHolder rules;
        public final ArrayList<Card> deck = new ArrayList<Card>();
        public long partyId = -1;
        public ScheduledFuture<?> quorum;
        public ScheduledFuture<?> turn;
        /** Each seat's party time left, and when the current turn began. */
        public final long[] clock;
        public long turnStarted;

        Game(GameChannel.Table table) {
            this.table = table;
            robots = new boolean[table.places.length];
            paid = new boolean[table.places.length];
            ready = new boolean[table.places.length];
            clock = new long[table.places.length];
        }

        public boolean playing() {
            return state != null;
        }

        public int seats() {
            return table.places.length;
        }
    }

    public GamePlay(GameChannel channel) {
        this.channel = channel;
    }

    public Game game(GameChannel.Table table) {
        Game game = games.get(table.id);
        if (game == null) {
            game = new Game(table);
            games.put(table.id, game);
        }
        return game;
    }

    /** Takes a request of the game; false when it is not one. Runs under the channel's lock. */
    public boolean handle(StandInServer.Client client, GameServiceMessage request) throws IOException {
        trace("<- " + client.user.nick + ": " + fields(request));
        if (request.hasSitDownSpectatorRequest) {
            sitDown(client, request.sitDownSpectatorRequest.tableId, request.sitDownSpectatorRequest.place);
        } else if (request.hasAddBuyInRequest) {
            addBuyIn(client, request.addBuyInRequest.tableId, request.addBuyInRequest.targetId);
        } else if (request.hasPartyTypeRequest) {
            ready(client, request.partyTypeRequest.id);
        } else if (request.hasGameMessage) {
            Game game = games.get(request.gameMessage.tableId);
            if (game != null) {
                userMove(client, game, request.gameMessage.data.toByteArray());
            }
        } else if (request.hasStandUpRequest) {
            standUp(client, request.standUpRequest.id, true);
        } else if (request.hasResetTableRequest) {
            leave(client, request.resetTableRequest.id);
        } else if (request.hasGetSpectatorsRequest) {
            spectators(client, request.getSpectatorsRequest.value);
        } else if (request.hasSetTableParameterRequest) {
            parameter(client, request.setTableParameterRequest.id, (ParameterMessage) request.setTableParameterRequest.value);
        } else {
            return false;
        }
        return true;
    }

    // ---- seats and the quorum

    public void sitDown(StandInServer.Client client, long tableId, int place) throws IOException {
        GameChannel.Table table = channel.tables.get(tableId);
        SitDownResponse response = new SitDownResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasStatus = true;
        String error = null;
        if (table == null) {
            error = "No such table";
        } else if (place < 1 || place > table.places.length || table.places[place - 1] != null) {
            error = "The place is taken";
        } else if (seatOf(table, client.user) != -1) {
            error = "You sit at this table already";
        }
        if (error != null) {
            response.status = GameChannel.result(ResultCode.ERROR, error);
            reply(client, response);
            return;
        }
        Game game = game(table);
        channel.takePlace(tableId, place - 1, client.user);
        response.status = GameChannel.result(ResultCode.OK, null);
        response.hasPlaceNumber = true;
        response.placeNumber = place;
        reply(client, response);
        broadcast(game, placeEvent(game, TableEventType.PLACE_IS_BUSY, place, client.user), null);
        requestBuyIn(client, game, place);
    }

    /**
     * The seat is the user's once the stake is paid in: the table asks him for it, and robots take
     * the free places.
     */
    public void requestBuyIn(StandInServer.Client client, Game game, int place) throws IOException {
        GameEventMessage buyIn = event(game, TableEventType.REQUEST_BUYIN);
        buyIn.hasPlaceNumber = true;
        buyIn.placeNumber = place;
        buyIn.hasMinBuyIn = true;
        buyIn.minBuyIn = game.table.stake;
        buyIn.hasMaxBuyIn = true;
        buyIn.maxBuyIn = game.table.stake;
        send(client, buyIn);
        if (!game.playing()) {
            seatRobots(game);
        }
    }

    /**
     * A user came up to a table: if he holds an unpaid place there (the owner's), he is asked for
     * the buy-in once his table screen listens (the client drops a buy-in request no screen
     * hears), so the request comes a moment later and again while the place stays unpaid.
     */
    public void cameUp(final StandInServer.Client client, long tableId) {
        final GameChannel.Table table = channel.tables.get(tableId);
        if (table != null) {
            broadcast(game(table), placeEvent(game(table), TableEventType.SPECTATOR_COME_UP, -1, client.user), client);
        }
        trace("came up to " + tableId + ": seat " + (table == null ? -2 : seatOf(table, client.user)));
        if (table == null || seatOf(table, client.user) == -1) {
            return;
        }
        final int[] asked = {0};
        final ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
        task[0] = timer.scheduleWithFixedDelay(later(() -> {
            int seat = seatOf(table, client.user);
            Game game = game(table);
            if (seat == -1 || game.paid[seat] || !table.spectators.contains(client) || asked[0]++ >= BUYIN_ASKS) {
                task[0].cancel(false);
                return;
            }
            trace("buy-in ask " + asked[0]);
            requestBuyIn(client, game, seat + 1);
        }), buyInAskMillis, buyInAskMillis * 3, TimeUnit.MILLISECONDS);
    }

    /** Robots take the free places, paid and ready. */
    public void seatRobots(Game game) throws IOException {
        for (int i = 0; i < game.seats(); i++) {
            if (game.table.places[i] == null) {
                StandInServer.User robot = new StandInServer.User();
                robot.id = channel.server.nextUserId++;
                robot.nick = "Robot " + nextRobot++;
                robot.chips = Long.MAX_VALUE / 4;
                channel.takePlace(game.table.id, i, robot);
                game.robots[i] = true;
                game.paid[i] = true;
                game.ready[i] = true;
                broadcast(game, placeEvent(game, TableEventType.PLACE_IS_BUSY, i + 1, robot), null);
                broadcast(game, placeEvent(game, TableEventType.SPECTATOR_IS_READY, i + 1, robot), null);
            }
        }
    }

    public void addBuyIn(StandInServer.Client client, long tableId, long amount) throws IOException {
        GameChannel.Table table = channel.tables.get(tableId);
        AddBuyInResponse response = new AddBuyInResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasStatus = true;
        int seat = table == null ? -1 : seatOf(table, client.user);
        if (seat == -1 || amount < table.stake || amount > (GameChannel.JM.equals(table.gameMoney) ? client.user.jm : client.user.chips)) {
            response.status = GameChannel.result(ResultCode.ERROR, "Not enough chips for the buy-in");
            reply(client, response);
            return;
        }
        Game game = game(table);
        game.paid[seat] = true;
        response.status = GameChannel.result(ResultCode.OK, null);
        response.hasBuyIn = true;
        response.buyIn = amount;
        reply(client, response);
        checkQuorum(game);
    }

    /** Every seat taken and paid: the players have the quorum time to press Start. */
    public void checkQuorum(final Game game) throws IOException {
        if (game.playing() || game.quorum != null) {
            return;
        }
        for (int i = 0; i < game.seats(); i++) {
            if (game.table.places[i] == null || !game.paid[i]) {
                return;
            }
        }
        GameEventMessage quorum = event(game, TableEventType.QUORUM_READY);
        quorum.hasTimeLeft = true;
        quorum.timeLeft = quorumMillis;
        broadcast(game, quorum, null);
        game.quorum = timer.schedule(later(() -> {
            game.quorum = null;
            for (int i = 0; i < game.seats(); i++) {
                game.ready[i] = game.robots[i];
            }
            broadcast(game, event(game, TableEventType.QUORUM_CANCEL), null);
        }), quorumMillis, TimeUnit.MILLISECONDS);
        if (allReady(game)) {
            startGame(game);
        }
    }

    public void ready(StandInServer.Client client, long tableId) throws IOException {
        GameChannel.Table table = channel.tables.get(tableId);
        SpectatorReadyResponse response = new SpectatorReadyResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasStatus = true;
        int seat = table == null ? -1 : seatOf(table, client.user);
        Game game = table == null ? null : game(table);
        if (seat == -1 || game.quorum == null) {
            response.status = GameChannel.result(ResultCode.ERROR, "The table does not wait for you");
            reply(client, response);
            return;
        }
        game.ready[seat] = true;
        response.status = GameChannel.result(ResultCode.OK, null);
        reply(client, response);
        broadcast(game, placeEvent(game, TableEventType.SPECTATOR_IS_READY, seat + 1, client.user), client);
        if (allReady(game)) {
            startGame(game);
        }
    }

    public boolean allReady(Game game) {
        for (int i = 0; i < game.seats(); i++) {
            if (game.table.places[i] == null || !game.ready[i]) {
                return false;
            }
        }
        return true;
    }

    public void standUp(StandInServer.Client client, long tableId, boolean answer) throws IOException {
        GameChannel.Table table = channel.tables.get(tableId);
        int seat = table == null ? -1 : seatOf(table, client.user);
        if (seat == -1) {
            return;
        }
        Game game = game(table);
        // his seat is no longer paid: the game over below opens no new quorum with it
        game.paid[seat] = false;
        game.ready[seat] = false;
        if (game.playing()) {
            gameOver(game, seat + 1, "giveup");
        }
        channel.leavePlace(tableId, seat);
        if (answer) {
            StandUpResponse response = new StandUpResponse();
            response.hasStatus = true;
            response.status = GameChannel.result(ResultCode.OK, null);
            response.hasTableId = true;
            response.tableId = tableId;
            reply(client, response);
        }
        broadcast(game, placeEvent(game, TableEventType.PLACE_IS_EMPTY, seat + 1, null), client);
        cancelQuorum(game);
        boolean human = false;
        for (int i = 0; i < game.seats(); i++) {
            human |= table.places[i] != null && !game.robots[i];
        }
        if (!human) {
            // no user left at the places: the robots go too
            for (int i = 0; i < game.seats(); i++) {
                if (game.robots[i]) {
                    channel.leavePlace(tableId, i);
                    game.robots[i] = game.paid[i] = game.ready[i] = false;
                    broadcast(game, placeEvent(game, TableEventType.PLACE_IS_EMPTY, i + 1, null), null);
                }
            }
        }
    }

    /** The user leaves the table: he stands up first, then stops watching it. */
    public void leave(StandInServer.Client client, long tableId) throws IOException {
        standUp(client, tableId, true);
        GameChannel.Table table = channel.tables.get(tableId);
        if (table != null && table.spectators.remove(client)) {
            broadcast(game(table), placeEvent(game(table), TableEventType.SPECTATOR_LEFT, -1, client.user), client);
        }
        if (table != null && table.owner.id == client.user.id) {
            changeOwner(game(table));
        }
        GameServiceMessage message = new GameServiceMessage();
        message.hasLeaveSpectatorResponse = true;
        message.leaveSpectatorResponse = new SequencedMessage(0);
        message.leaveSpectatorResponse.hasTimestamp = true;
        message.leaveSpectatorResponse.timestamp = tableId;
        message.leaveSpectatorResponse.hasPlayer = true;
        message.leaveSpectatorResponse.player = GameChannel.result(ResultCode.OK, null);
        client.send(Frames.GAME_CHANNEL, message.toByteArray());
    }

    public void cancelQuorum(Game game) {
        if (game.quorum != null) {
            game.quorum.cancel(false);
            game.quorum = null;
            broadcast(game, event(game, TableEventType.QUORUM_CANCEL), null);
        }
    }

    /** The owner left the table: a user seated there (else one watching it) owns it now. */
    public void changeOwner(Game game) {
        GameChannel.Table table = game.table;
        StandInServer.User next = null;
        for (int i = 0; i < game.seats() && next == null; i++) {
            if (table.places[i] != null && !game.robots[i]) {
                next = table.places[i];
            }
        }
        for (StandInServer.Client watcher : watchers(game)) {
            if (next == null) {
                next = watcher.user;
            }
        }
        if (next == null) {
            return;
        }
        table.owner = next;
        GameEventMessage owner = event(game, TableEventType.TABLE_OWNER_CHANGED);
        owner.hasUserId = true;
        owner.userId = next.id;
        owner.hasNick = true;
        owner.nick = next.nick;
        broadcast(game, owner, null);
        channel.pushListEvent(table, TableEventType.TABLE_LIST_ON_OWNER_CHANGED, -1, null);
    }

    /** The users watching a table (those seated among them: the client shows the others). */
    public void spectators(StandInServer.Client client, long tableId) throws IOException {
        GameChannel.Table table = channel.tables.get(tableId);
        GameServiceMessage message = new GameServiceMessage();
        message.hasGetSpectatorsResponse = true;
        message.getSpectatorsResponse = new unnamed.SpectatorsResponse();
        message.getSpectatorsResponse.hasResult = true;
        message.getSpectatorsResponse.result = table != null ? GameChannel.result(ResultCode.OK, null)
                : GameChannel.result(ResultCode.ERROR, "No such table");
        message.getSpectatorsResponse.players = new ArrayList<unnamed.UserProfile>();
        if (table != null) {
            for (StandInServer.Client watcher : watchers(game(table))) {
                message.getSpectatorsResponse.players.add(GameChannel.profile(watcher.user));
            }
        }
        client.send(Frames.GAME_CHANNEL, message.toByteArray());
    }

    /** "automoves": the user's moves are made for him when only one is possible. */
    public void parameter(StandInServer.Client client, long tableId, ParameterMessage parameter) throws IOException {
        GameChannel.Table table = channel.tables.get(tableId);
        SessionParameterResponse response = new SessionParameterResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasStatus = true;
        if (table == null || parameter == null) {
            response.status = GameChannel.result(ResultCode.ERROR, "No such table");
        } else {
            if ("automoves".equals(parameter.name)) {
                game(table).automoves.put(client.user.id, parameter.value != null && parameter.value.boolValue);
            }
            response.status = GameChannel.result(ResultCode.OK, null);
            response.hasParameter = true;
            response.parameter = parameter;
        }
        reply(client, response);
    }

    // ---- the game

    public void startGame(Game game) throws IOException {
        if (game.quorum != null) {
            game.quorum.cancel(false);
            game.quorum = null;
        }
        GameChannel.Table table = game.table;
        TableStateBuilder sb = TableStateBuilder.newBuilder().tableState;
        sb.tableParams = new TableParams(setting(table, "maxscore", 12), game.seats(), "true".equals(table.setting("redealing")),
                "true".equals(table.setting("darkdiscard")), "true".equals(table.setting("alterscoring")));
        for (int place = 1; place <= game.seats(); place++) {
            PlaceStateBuilder ps = PlaceStateBuilder.newBuilder().placeState;
            ps.placeNumber = place;
            ps.isActive = true;
            sb.places.add(ps);
        }
        game.state = new GameState(sb);
        game.rules = new ServiceHolder((byte) 0, 18);
        game.rules.first = new MessageSink(26) {
            @Override
            public void log(String message) {
                System.err.println("GamePlay: " + message);
            }
        };
        table.playing = true;
        TableSettings settings = settings(game, null);
        GameEventMessage started = event(game, TableEventType.GAME_STARTED);
        started.hasTableSettings = true;
        started.tableSettings = settings;
        broadcast(game, started, null);
        startParty(game);
    }

    public void startParty(Game game) throws IOException {
        GameState state = game.state;
        game.partyId = nextPartyId++;
        for (PlayerState player : state.players) {
            if (!player.isFinished) {
                player.roundPoints.add(0);
            }
            player.takenCards.clear();
            player.cards.clear();
        }
        state.deck.tableCards.clear();
        java.util.Arrays.fill(game.clock, partyMillis(game.table));
        PlayerState dealer = state.getDealer();
        if (dealer == null || dealer.isFinished) {
            List<PlayerState> active = new ArrayList<PlayerState>();
            for (PlayerState player : state.players) {
                if (!player.isFinished) {
                    active.add(player);
                }
            }
            dealer = dealer == null ? active.get(random.nextInt(active.size())) : state.getNextPlayer(dealer);
        } else {
            dealer = state.getNextPlayer(dealer);
        }
        GameEventMessage party = event(game, TableEventType.PARTY_STARTED);
        party.hasPartyId = true;
        party.partyId = game.partyId;
        broadcast(game, party, null);
        deal(game, dealer.placeNumber);
    }

    /** Shuffles and deals four cards to each player, after the dealer; a redeal when asked. */
    public void deal(Game game, int dealerPlace) throws IOException {
        GameState state = game.state;
        for (int attempt = 0; ; attempt++) {
            game.deck.clear();
            for (int suit = 0; suit < 4; suit++) {
                for (int rank = 0; rank < 9; rank++) {
                    game.deck.add(new Card(suit, rank, 0));
                }
            }
            Collections.shuffle(game.deck, random);
            int trump = game.deck.get(game.deck.size() - 1).suit;
            LinkedHashMap<Integer, List<Card>> hands = new LinkedHashMap<Integer, List<Card>>();
            PlayerState dealer = state.getPlayer(dealerPlace);
            PlayerState receiver = state.getNextPlayer(dealer);
            for (int card = 0; card < 4 * state.getPlayingCount(); card++) {
                List<Card> hand = hands.get(receiver.placeNumber);
                if (hand == null) {
                    hand = new ArrayList<Card>();
                    hands.put(receiver.placeNumber, hand);
                }
                hand.add(game.deck.remove(0));
                receiver = state.getNextPlayer(receiver);
            }
            int firstMover = state.getNextPlayer(dealer).placeNumber;
            int best = 0;
            for (PlayerState player = state.getNextPlayer(dealer); ; player = state.getNextPlayer(player)) {
                int pattern = ServiceHolder.getPatternType(trump, hands.get(player.placeNumber));
                if (pattern > best) {
                    best = pattern;
                    firstMover = player.placeNumber;
                }
                if (player == dealer) {
                    break;
                }
            }
            boolean redeal = state.params.reDealing && best > 0 && attempt < 10;
            MoveType type = redeal ? MoveType.REDEALING : MoveType.DEALING;
            trace(type + " trump " + trump + " dealer " + dealerPlace + " combination " + best);
            apply(game, null, new MoveContext(redeal ? 2 : 1, copy(hands), trump, dealerPlace, redeal ? -1 : firstMover));
            for (StandInServer.Client client : watchers(game)) {
                GameMoveMessage move = move(type);
                int own = seatOf(game.table, client.user) + 1;
                for (Map.Entry<Integer, List<Card>> hand : hands.entrySet()) {
                    // a redeal throws the hands in: every hand is shown, its combination named
                    if (hand.getKey() == own || redeal) {
                        move.entries.add(entry(hand.getKey(), hand.getValue()));
                    }
                }
                move.hasFirstInt = true;
                move.firstInt = trump;
                move.hasSecondInt = true;
                move.secondInt = dealerPlace;
                move.hasThirdInt = true;
                move.thirdInt = redeal ? -1 : firstMover;
                send(client, moveEvent(game, -1, move));
            }
            if (!redeal) {
                break;
            }
        }
        nextTurn(game);
    }

    /**
     * The mover's party clock runs (each player has the party time for all his moves of a party);
     * a robot, or a user who asked for automatic moves and has only one, moves after a moment. When
     * a user's clock runs out his moves are made for him (the first play the rules allow).
     */
    public void nextTurn(final Game game) {
        final PlayerState mover = game.state.getCurrentPlayer();
        final int seat = mover.placeNumber - 1;
        game.turnStarted = System.currentTimeMillis();
        GameEventMessage started = event(game, TableEventType.TIMER_STARTED);
        started.hasPlaceNumber = true;
        started.placeNumber = mover.placeNumber;
        started.hasTimerType = true;
        started.timerType = TimerType.PARTY;
        started.hasTimeLeft = true;
        started.timeLeft = game.clock[seat];
        broadcast(game, started, null);
        StandInServer.User user = game.table.places[seat];
        final boolean automatic = game.robots[seat]
                || (Boolean.TRUE.equals(game.automoves.get(user.id)) && ServiceHolder.buildAutoMove(game.state) != null);
        long delay = automatic ? robotMillis : Math.max(robotMillis, game.clock[seat]);
        trace("turn of place " + mover.placeNumber + (automatic ? " (automatic)" : "") + " in " + delay + " ms");
        final long partyId = game.partyId;
        game.turn = timer.schedule(later(() -> {
            if (game.state == null || game.partyId != partyId || game.state.getCurrentPlayer() != mover) {
                return;
            }
            if (!automatic) {
                trace("place " + mover.placeNumber + " ran out of time: the move is made for him");
            }
            play(game, mover, chooseMove(game, mover));
        }), delay, TimeUnit.MILLISECONDS);
    }

    /** The party time of each player: by the table's game speed, or partyMillis when set. */
    public static long partyMillis(GameChannel.Table table) {
        if (partyMillis > 0) {
            return partyMillis;
        }
        return "fast".equals(table.setting("gamespeed")) ? 30000 : 60000;
    }

    /** The cards a player puts when the choice is made for him: the first group allowed. */
    public List<Card> chooseMove(Game game, PlayerState player) {
        TrickGroups options = ServiceHolder.computeTrickGroups(game.state, player);
        for (Object group : options.groups) {
            if (!((List) group).isEmpty()) {
                return new ArrayList<Card>((List<Card>) group);
            }
        }
        return new ArrayList<Card>(player.cards.subList(0, Math.max(1, options.fromSeat)));
    }

    public void userMove(StandInServer.Client client, Game game, byte[] data) throws IOException {
        GameMoveMessage move = new GameMoveMessage();
        move.mergeFrom(data);
        int seat = seatOf(game.table, client.user);
        PlayerState player = game.state == null || seat == -1 ? null : game.state.getPlayer(seat + 1);
        String error = null;
        List<Card> cards = new ArrayList<Card>();
        if (player == null || move.type != MoveType.PUT_CARDS || move.entries.isEmpty()) {
            error = "No move of yours is awaited";
        } else {
            for (CardMessage card : move.entries.get(0).cards) {
                cards.add(new Card(card.suit, card.rank, 0));
            }
            try {
                game.rules.validateMove(game.state, player, put(player.placeNumber, cards));
            } catch (ValidateException e) {
                error = e.getMessage();
            }
        }
        if (error != null) {
            GameServiceMessage message = new GameServiceMessage();
            message.hasGameMoveError = true;
            message.gameMoveError = new SequencedMessage(1);
            message.gameMoveError.hasTimestamp = true;
            message.gameMoveError.timestamp = game.table.id;
            message.gameMoveError.hasPlayer = true;
            message.gameMoveError.player = GameChannel.result(ResultCode.ERROR, error);
            client.send(Frames.GAME_CHANNEL, message.toByteArray());
            return;
        }
        play(game, player, cards);
    }

    /** A checked move: it is applied and shown; then the trick, the drawing and the party go on. */
    public void play(Game game, PlayerState player, List<Card> cards) throws IOException {
        GameState state = game.state;
        if (game.turn != null) {
            game.turn.cancel(false);
            game.turn = null;
        }
        int seat = player.placeNumber - 1;
        game.clock[seat] = Math.max(0, game.clock[seat] - (System.currentTimeMillis() - game.turnStarted));
        GameEventMessage stopped = event(game, TableEventType.TIMER_STOPED);
        stopped.hasPlaceNumber = true;
        stopped.placeNumber = player.placeNumber;
        stopped.hasTimerType = true;
        stopped.timerType = TimerType.PARTY;
        broadcast(game, stopped, null);
        apply(game, player, put(player.placeNumber, cards));
        GameMoveMessage move = move(MoveType.PUT_CARDS);
        move.entries.add(entry(player.placeNumber, cards));
        broadcast(game, moveEvent(game, player.placeNumber, move), null);
        if (state.phase != GamePhase.ROUND_FINISHED) {
            nextTurn(game);
            return;
        }
        boolean handsEmpty = true;
        for (PlayerState each : state.players) {
            handsEmpty &= each.cards.isEmpty();
        }
        if (handsEmpty && game.deck.isEmpty()) {
            if (state.params.darkDiscard) {
                HashMap<Integer, List<Card>> taken = new HashMap<Integer, List<Card>>();
                GameMoveMessage open = move(MoveType.OPEN_TRICK_CARDS);
                for (PlayerState each : state.players) {
                    if (!each.isFinished) {
                        taken.put(each.placeNumber, new ArrayList<Card>(each.takenCards));
                        open.entries.add(entry(each.placeNumber, each.takenCards));
                        each.roundPoints.set(each.roundPoints.size() - 1, 0);
                    }
                }
                apply(game, null, new MoveContext(5, taken, -1, -1, -1));
                broadcast(game, moveEvent(game, -1, open), null);
            }
            finishParty(game);
            return;
        }
        // each player draws up to four cards, after the dealer; the trick's winner moves next
        LinkedHashMap<Integer, List<Card>> drawn = new LinkedHashMap<Integer, List<Card>>();
        PlayerState receiver = state.getNextPlayer(state.getDealer());
        int[] holding = new int[game.seats() + 1];
        for (PlayerState each : state.players) {
            holding[each.placeNumber] = each.cards.size();
        }
        while (holding[receiver.placeNumber] < 4 && !game.deck.isEmpty()) {
            List<Card> hand = drawn.get(receiver.placeNumber);
            if (hand == null) {
                hand = new ArrayList<Card>();
                drawn.put(receiver.placeNumber, hand);
            }
            hand.add(game.deck.remove(0));
            holding[receiver.placeNumber]++;
            receiver = state.getNextPlayer(receiver);
        }
        int winner = state.roundWinnerIndex;
        apply(game, null, new MoveContext(3, copy(drawn), -1, -1, winner));
        for (StandInServer.Client client : watchers(game)) {
            GameMoveMessage getting = move(MoveType.GETTING_CARDS);
            int own = seatOf(game.table, client.user) + 1;
            for (Map.Entry<Integer, List<Card>> hand : drawn.entrySet()) {
                getting.entries.add(entry(hand.getKey(), hand.getKey() == own ? hand.getValue() : hidden(hand.getValue().size())));
            }
            getting.hasThirdInt = true;
            getting.thirdInt = winner;
            send(client, moveEvent(game, -1, getting));
        }
        nextTurn(game);
    }

    /** The penalties of the party (as BKGameTable.onPartyFinished counts them), then on or over. */
    public void finishParty(final Game game) throws IOException {
        GameState state = game.state;
        state.phase = GamePhase.PARTY_FINISHED;
        ArrayList<PlayerState> playing = new ArrayList<PlayerState>();
        for (PlayerState player : state.players) {
            if (!player.isFinished) {
                playing.add(player);
            }
        }
        if (state.params.alterScoring && playing.size() == 3) {
            Collections.sort(playing, new PointsComparator(5));
            playing.get(0).setScore(0);
            if (playing.get(1).getPoints() == playing.get(0).getPoints()) {
                playing.get(1).setScore(0);
                playing.get(2).setScore(playing.get(1).getPoints() == playing.get(2).getPoints() ? 0 : ServiceHolder.getMoveScore(state, playing.get(2)));
            } else {
                playing.get(1).setScore(2);
                playing.get(2).setScore(playing.get(1).getPoints() == playing.get(2).getPoints() ? 2 : ServiceHolder.getMoveScore(state, playing.get(2)));
            }
        } else {
            for (PlayerState player : playing) {
                player.setScore(ServiceHolder.getMoveScore(state, player));
            }
        }
        boolean allSame = true;
        for (PlayerState player : playing) {
            allSame &= player.getPoints() == playing.get(0).getPoints();
        }
        state.boilEggsKoef = allSame ? state.boilEggsKoef * 2 : 1;
        if (state.boilEggsKoef >= 16) {
            state.boilEggsKoef = 1;
        }
        ArrayList<PlayerResult> results = new ArrayList<PlayerResult>();
        ArrayList<PlayerState> out = new ArrayList<PlayerState>();
        for (PlayerState player : playing) {
            int score = player.roundScores.get(player.roundScores.size() - 1);
            results.add(result(game, player.placeNumber, score == 0 ? "win" : "loose", null, score));
            if (player.getTotalScore() >= state.params.maxScore) {
                out.add(player);
            }
        }
        for (PlayerState player : out) {
            player.isFinished = true;
        }
        for (PlayerState player : playing) {
            trace("party over: place " + player.placeNumber + " points " + player.getPoints() + " total " + player.getTotalScore()
                    + (player.isFinished ? " out" : ""));
        }
        GameEventMessage finished = event(game, TableEventType.PARTY_FINISHED);
        finished.results = results;
        broadcast(game, finished, null);
        for (PlayerState player : out) {
            GameEventMessage over = event(game, TableEventType.PLAYER_GAME_OVER);
            over.hasPlaceNumber = true;
            over.placeNumber = player.placeNumber;
            over.results = new ArrayList<PlayerResult>();
            over.results.add(result(game, player.placeNumber, "loose", null, player.getTotalScore()));
            broadcast(game, over, null);
        }
        if (state.getPlayingCount() <= 1) {
            gameOver(game, -1, null);
            return;
        }
        final long partyId = game.partyId;
        timer.schedule(later(() -> {
            if (game.state != null && game.partyId == partyId) {
                startParty(game);
            }
        }), partyPauseMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The game ends: the players still in it win and the others lose (a leaver, with his reason),
     * each loser paying the stake to the winners in the table's money; each user hears his new
     * balance on the money channel, and the statistics count the game for each player (a leaver
     * left it early).
     */
    public void gameOver(Game game, int leaver, String reason) throws IOException {
        GameState state = game.state;
        if (game.turn != null) {
            game.turn.cancel(false);
            game.turn = null;
        }
        ArrayList<Integer> winners = new ArrayList<Integer>();
        for (PlayerState player : state.players) {
            if (!player.isFinished && player.placeNumber != leaver) {
                winners.add(player.placeNumber);
            }
        }
        long stake = game.table.stake;
        MoneyChannel moneyChannel = (MoneyChannel) channel.server.channels.get(Frames.MONEY_CHANNEL);
        StatisticsChannel statistics = (StatisticsChannel) channel.server.channels.get(Frames.STATISTICS_CHANNEL);
        int losers = state.players.size() - winners.size();
        ArrayList<PlayerResult> results = new ArrayList<PlayerResult>();
        for (PlayerState player : state.players) {
            boolean won = winners.contains(player.placeNumber);
            long money = won ? stake * losers / Math.max(1, winners.size()) : stake;
            StandInServer.User user = game.table.places[player.placeNumber - 1];
            if (user != null && !game.robots[player.placeNumber - 1]) {
                if (GameChannel.JM.equals(game.table.gameMoney)) {
                    user.jm += won ? money : -money;
                } else {
                    user.chips += won ? money : -money;
                }
                moneyChannel.balanceChanged(user);
            }
            if (user != null) {
                statistics.gameFinished(user.id, won, player.placeNumber == leaver);
            }
            PlayerResult result = result(game, player.placeNumber, won ? "win" : "loose",
                    player.placeNumber == leaver ? reason : null, player.getTotalScore());
            result.parameters.add(GameChannel.parameter("money", ParamType.LONG, money));
            results.add(result);
        }
        GameEventMessage over = event(game, TableEventType.GAME_OVER);
        over.results = results;
        broadcast(game, over, null);
        game.state = null;
        game.table.playing = false;
        for (int i = 0; i < game.seats(); i++) {
            game.ready[i] = game.robots[i];
        }
        Integer played;
        for (int i = 0; i < game.seats(); i++) {
            StandInServer.User user = game.table.places[i];
            if (user != null && !game.robots[i]) {
                played = channel.gamesPlayed.get(user.id);
                channel.gamesPlayed.put(user.id, played == null ? 1 : played + 1);
            }
        }
        checkQuorum(game);
    }

    /** The game's state as a user at the table sees it (his own cards, the others' hidden). */
    public TableSettings settings(Game game, StandInServer.User viewer) {
        TableSettings settings = new TableSettings();
        GameState state = game.state;
        if (state == null) {
            return settings;
        }
        settings.hasPartyId = true;
        settings.partyId = game.partyId;
        GameStateMessage snapshot = new GameStateMessage();
        snapshot.hasCurrentPlace = true;
        snapshot.currentPlace = state.currentPlace;
        snapshot.hasBoilEggsKoef = true;
        snapshot.boilEggsKoef = state.boilEggsKoef;
        snapshot.hasRoundWinnerIndex = true;
        snapshot.roundWinnerIndex = state.roundWinnerIndex;
        snapshot.hasRoundNumber = true;
        snapshot.roundNumber = state.deck.trumpSuit;
        snapshot.hasDealerPlace = true;
        snapshot.dealerPlace = state.dealerPlace;
        snapshot.hasPartyStarted = true;
        snapshot.partyStarted = state.phase != GamePhase.INITIALISING && state.phase != GamePhase.PARTY_FINISHED;
        snapshot.tableCards = new ArrayList<CardMessage>();
        for (Card card : hidden(state.deck.getCardCount())) {
            snapshot.tableCards.add(card(card));
        }
        snapshot.places = new ArrayList<PlaceCardsMessage>();
        for (PlaceCards play : state.deck.tableCards) {
            PlaceCardsMessage entry = entry(play.placeNumber, play.cards);
            entry.hasIsHidden = true;
            entry.isHidden = !play.open;
            snapshot.places.add(entry);
        }
        settings.hasGameStateBytes = true;
        settings.gameStateBytes = ByteStringMicro.copyFrom(snapshot.toByteArray());
        settings.players = new ArrayList<PlayerRecord>();
        int own = viewer == null ? 0 : seatOf(game.table, viewer) + 1;
        for (PlayerState player : state.players) {
            PlayerStateMessage message = new PlayerStateMessage();
            message.hasPlaceNumber = true;
            message.placeNumber = player.placeNumber;
            message.hasIsActive = true;
            message.isActive = !player.isFinished;
            message.cards = new ArrayList<CardMessage>();
            for (Card card : player.placeNumber == own ? player.cards : hidden(player.cards.size())) {
                message.cards.add(card(card));
            }
            message.tricks = new ArrayList<CardMessage>();
            for (Card card : player.takenCards) {
                message.tricks.add(card(card));
            }
            message.scoreHistory = new ArrayList<Integer>(player.roundScores);
            message.pointsHistory = new ArrayList<Integer>(player.roundPoints);
            PlayerRecord record = new PlayerRecord();
            record.hasSeat = true;
            record.seat = player.placeNumber;
            record.hasProfile = true;
            record.profile = GameChannel.profile(game.table.places[player.placeNumber - 1]);
            record.hasStateBytes = true;
            record.stateBytes = ByteStringMicro.copyFrom(message.toByteArray());
            settings.players.add(record);
        }
        return settings;
    }

    // ---- helpers

    public void apply(Game game, PlayerState player, MoveContext move) {
        try {
            game.rules.validateMove(game.state, player, move);
        } catch (ValidateException e) {
            throw new IllegalStateException("the stand-in made a move its rules refuse: " + e.getMessage(), e);
        }
        game.rules.applyMove(game.state, player, move);
    }

    public static MoveContext put(int place, List<Card> cards) {
        HashMap<Integer, List<Card>> map = new HashMap<Integer, List<Card>>();
        map.put(place, new ArrayList<Card>(cards));
        return new MoveContext(4, map, -1, -1, -1);
    }

    public static HashMap<Integer, List<Card>> copy(Map<Integer, List<Card>> hands) {
        HashMap<Integer, List<Card>> copy = new HashMap<Integer, List<Card>>();
        for (Map.Entry<Integer, List<Card>> hand : hands.entrySet()) {
            copy.put(hand.getKey(), new ArrayList<Card>(hand.getValue()));
        }
        return copy;
    }

    public static List<Card> hidden(int count) {
        ArrayList<Card> cards = new ArrayList<Card>();
        for (int i = 0; i < count; i++) {
            cards.add(new Card());
        }
        return cards;
    }

    public static CardMessage card(Card card) {
        CardMessage message = new CardMessage();
        message.hasSuit = true;
        message.suit = card.suit;
        message.hasRank = true;
        message.rank = card.rank;
        return message;
    }

    public static PlaceCardsMessage entry(int place, List<Card> cards) {
        PlaceCardsMessage entry = new PlaceCardsMessage();
        entry.hasPlaceNumber = true;
        entry.placeNumber = place;
        entry.cards = new ArrayList<CardMessage>();
        for (Card card : cards) {
            entry.cards.add(card(card));
        }
        return entry;
    }

    public static GameMoveMessage move(MoveType type) {
        GameMoveMessage move = new GameMoveMessage();
        move.hasType = true;
        move.type = type;
        move.entries = new ArrayList<PlaceCardsMessage>();
        return move;
    }

    public GameEventMessage moveEvent(Game game, int place, GameMoveMessage move) {
        GameEventMessage event = event(game, TableEventType.GAME_MOVE);
        if (place > 0) {
            event.hasPlaceNumber = true;
            event.placeNumber = place;
        }
        event.hasMoveData = true;
        event.moveData = ByteStringMicro.copyFrom(move.toByteArray());
        return event;
    }

    public PlayerResult result(Game game, int place, String outcome, String reason, int score) {
        PlayerResult result = new PlayerResult();
        StandInServer.User user = game.table.places[place - 1];
        result.hasPlayerName = true;
        result.playerName = user != null ? user.nick : "";
        result.hasResult = true;
        result.result = outcome;
        if (reason != null) {
            result.hasReason = true;
            result.reason = reason;
        }
        result.hasUserId = true;
        result.userId = user != null ? user.id : 0;
        result.parameters = new ArrayList<ParameterMessage>();
        result.parameters.add(GameChannel.parameter("RESULT", ParamType.LONG, (long) score));
        return result;
    }

    public GameEventMessage event(Game game, TableEventType type) {
        GameEventMessage event = new GameEventMessage();
        event.hasType = true;
        event.type = type;
        event.hasTableId = true;
        event.tableId = game.table.id;
        return event;
    }

    public GameEventMessage placeEvent(Game game, TableEventType type, int place, StandInServer.User user) {
        GameEventMessage event = event(game, type);
        if (place > 0) {
            event.hasPlaceNumber = true;
            event.placeNumber = place;
        }
        if (user != null) {
            event.hasUser = true;
            event.user = GameChannel.profile(user);
            event.user.hasStatus = true;
            event.user.status = 1;
        }
        return event;
    }

    public static int seatOf(GameChannel.Table table, StandInServer.User user) {
        for (int i = 0; i < table.places.length; i++) {
            if (table.places[i] != null && table.places[i].id == user.id) {
                return i;
            }
        }
        return -1;
    }

    public static int setting(GameChannel.Table table, String name, int otherwise) {
        String value = table.setting(name);
        return value != null ? Integer.parseInt(value) : otherwise;
    }

    /** The clients that watch the table (the seated users among them). */
    public List<StandInServer.Client> watchers(Game game) {
        ArrayList<StandInServer.Client> clients = new ArrayList<StandInServer.Client>();
        for (StandInServer.Client client : game.table.spectators) {
            if (channel.server.clients.contains(client)) {
                clients.add(client);
            }
        }
        return clients;
    }

    public void broadcast(Game game, GameEventMessage event, StandInServer.Client except) {
        for (StandInServer.Client client : watchers(game)) {
            if (client != except) {
                send(client, event);
            }
        }
    }

    public void send(StandInServer.Client client, GameEventMessage event) {
        trace("-> " + client.user.nick + ": " + event.type + (event.hasPlaceNumber ? " place " + event.placeNumber : ""));
        GameServiceMessage message = new GameServiceMessage();
        message.hasGameEvent = true;
        message.gameEvent = event;
        try {
            client.send(Frames.GAME_CHANNEL, message.toByteArray());
        } catch (IOException e) {
            // the client is gone; the server drops it when its reader ends
        }
    }

    public void reply(StandInServer.Client client, MessageMicro response) throws IOException {
        GameServiceMessage message = new GameServiceMessage();
        if (response instanceof SitDownResponse) {
            message.hasSitDownResponse = true;
            message.sitDownResponse = (SitDownResponse) response;
        } else if (response instanceof StandUpResponse) {
            message.hasStandUpResponse = true;
            message.standUpResponse = (StandUpResponse) response;
        } else if (response instanceof SpectatorReadyResponse) {
            message.hasSpectatorReadyResponse = true;
            message.spectatorReadyResponse = (SpectatorReadyResponse) response;
        } else if (response instanceof AddBuyInResponse) {
            message.hasAddBuyInResponse = true;
            message.addBuyInResponse = (AddBuyInResponse) response;
        } else if (response instanceof SessionParameterResponse) {
            message.hasSessionParameterResponse = true;
            message.sessionParameterResponse = (SessionParameterResponse) response;
        }
        client.send(Frames.GAME_CHANNEL, message.toByteArray());
    }

    /** With -Dstandin.trace=true the game's messages are printed. */
    public static void trace(String line) {
        if (Boolean.getBoolean("standin.trace")) {
            System.out.println("GamePlay " + java.time.Instant.now() + " " + line);
        }
    }

    /** The fields a message carries (its "has" flags that are set), for the trace. */
    public static String fields(Object message) {
        StringBuilder names = new StringBuilder();
        for (java.lang.reflect.Field field : message.getClass().getFields()) {
            try {
                if (field.getName().startsWith("has") && field.getType() == boolean.class && field.getBoolean(message)) {
                    names.append(names.length() > 0 ? " " : "").append(field.getName().substring(3));
                }
            } catch (IllegalAccessException e) {
                // a public field is readable
            }
        }
        return names.toString();
    }

    /** Work of the timer, done under the channel's lock like the requests. */
    public interface Step {
        void run() throws IOException;
    }

    public Runnable later(final Step step) {
        return () -> {
            synchronized (channel) {
                try {
                    step.run();
                } catch (IOException | RuntimeException e) {
                    System.err.println("GamePlay: " + e);
                }
            }
        };
    }
}
