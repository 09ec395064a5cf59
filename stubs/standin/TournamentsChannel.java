// Stand-in for the game server's tournaments service (the server is not rebuilt): it keeps the
// tournaments announced on it, the users registered in each (the fee taken from their chips or JM,
// given back on a cancel), the subscribers of the tournaments list and of tournaments' events, and
// the tickets users hold, and answers the tournaments channel from them. It plays no tournament
// games, so it has no tournament tables, shoot-outs, rating points, leaderboards or prizes: those
// requests are answered NOT_FOUND (prizes with an empty history).
package standin;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;
import com.renlano.messages.game.parameter.ParameterValueMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AwardsHistoryResponse;
import unnamed.FilterKind;
import unnamed.FilterListResponse;
import unnamed.LeaderboardPointsResponse;
import unnamed.LeaderboardResponse;
import unnamed.ListSubscribeResponse;
import unnamed.ParameterRecord;
import unnamed.RangeRequest;
import unnamed.RangeSubscribeResponse;
import unnamed.RatingPointsResponse;
import unnamed.RatingTableRecord;
import unnamed.RatingTableResponse;
import unnamed.RegistrationAction;
import unnamed.RegistrationRequest;
import unnamed.RegistrationResponse;
import unnamed.ServiceRequest;
import unnamed.ShootOutCancelResponse;
import unnamed.ShootOutPlayResponse;
import unnamed.ShootOutRoundResponse;
import unnamed.SubscriptionResponse;
import unnamed.TableInfoResponse;
import unnamed.TableSubscribeResponse;
import unnamed.TicketBalanceResponse;
import unnamed.TicketPresentResponse;
import unnamed.TournamentInfoData;
import unnamed.TournamentOperationResult;
import unnamed.TournamentResultCode;
import unnamed.TournamentStatus;
import unnamed.TournamentsReply;
import unnamed.UserTicketRecord;
import unnamed.UserTicketsResponse;
import unnamed.UserTournamentsResponse;

public final class TournamentsChannel implements StandInServer.ChannelHandler {

    public static final String CHIPS = "chips";
    public static final String JM = "jm";

    /** A tournament: its fee (in chips or JM), status, and the users registered in it. */
    public static final class Tournament {
        public long id;
        public String name;
        public long fee;
        public String feeCurrency;
        public TournamentStatus status = TournamentStatus.REGISTRATION;
        public final Set<Long> players = new LinkedHashSet<Long>();
        /** Users whose clients hear the tournament's events. */
        public final Set<Long> eventSubscribers = new LinkedHashSet<Long>();
    }

    /** A ticket a user holds for a tournament. */
    public static final class Ticket {
        public long id;
        public long ownerId;
        public long tournamentId;
    }

    public final StandInServer server;
    public final Map<Long, Tournament> tournaments = new LinkedHashMap<Long, Tournament>();
    public final Map<Long, Ticket> tickets = new LinkedHashMap<Long, Ticket>();
    /** Users whose clients hear the tournaments list. */
    public final Set<Long> listSubscribers = new LinkedHashSet<Long>();
    public long nextTournamentId = 1;
    public long nextTicketId = 1;

    public TournamentsChannel(StandInServer server) {
        this.server = server;
    }

    /** Announces a tournament open for registration, with its fee in chips or JM. */
    public synchronized Tournament announce(String name, long fee, String feeCurrency) {
        Tournament tournament = new Tournament();
        tournament.id = nextTournamentId++;
        tournament.name = name;
        tournament.fee = fee;
        tournament.feeCurrency = feeCurrency;
        tournaments.put(tournament.id, tournament);
        return tournament;
    }

    public synchronized Ticket giveTicket(long userId, long tournamentId) {
        Ticket ticket = new Ticket();
        ticket.id = nextTicketId++;
        ticket.ownerId = userId;
        ticket.tournamentId = tournamentId;
        tickets.put(ticket.id, ticket);
        return ticket;
    }

    @Override
    public void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        ServiceRequest request = new ServiceRequest();
        request.mergeFrom(bytes);
        MessageMicro answer = answer(client.user, request);
        if (answer != null) {
            TournamentsReply reply = new TournamentsReply();
            reply.message = answer;
            client.send(Frames.TOURNAMENTS_CHANNEL, reply.toByteArray());
        }
    }

    public synchronized MessageMicro answer(StandInServer.User user, ServiceRequest request) {
        if (request.hasListSubscribe) {
            listSubscribers.add(user.id);
            ListSubscribeResponse response = new ListSubscribeResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            return response;
        }
        if (request.hasListUnsubscribe) {
            listSubscribers.remove(user.id);
            return null;
        }
        if (request.hasFilterList) {
            FilterListResponse response = new FilterListResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            response.records = new ArrayList<ParameterRecord>();
            response.records.add(feeCurrencyFilter());
            return response;
        }
        if (request.hasEventsSubscribe) {
            Tournament tournament = tournaments.get(request.eventsSubscribe.tournamentId);
            if (tournament != null)
                tournament.eventSubscribers.add(user.id);
            SubscriptionResponse response = new SubscriptionResponse();
            response.hasResultCode = true;
            response.resultCode = tournament != null ? TournamentResultCode.OK : TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasEventsUnsubscribe) {
            Tournament tournament = tournaments.get(request.eventsUnsubscribe.tournamentId);
            if (tournament != null)
                tournament.eventSubscribers.remove(user.id);
            return null;
        }
        if (request.hasTournamentAction || request.hasTournamentState) {
            // What a player does at a tournament table: no tournament is played here.
            return null;
        }
        if (request.hasRegistration) {
            RegistrationResponse response = new RegistrationResponse();
            response.hasResultCode = true;
            response.resultCode = register(user, request.registration);
            return response;
        }
        if (request.hasShootOutRound) {
            ShootOutRoundResponse response = new ShootOutRoundResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasTableInfo) {
            TableInfoResponse response = new TableInfoResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasTableSubscribe) {
            TableSubscribeResponse response = new TableSubscribeResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasRangeSubscribe) {
            RangeSubscribeResponse response = new RangeSubscribeResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            response.tournaments = new ArrayList<TournamentInfoData>();
            for (Tournament tournament : range(new ArrayList<Tournament>(tournaments.values()), request.rangeSubscribe))
                response.tournaments.add(info(tournament));
            return response;
        }
        if (request.hasShootOutPlay) {
            ShootOutPlayResponse response = new ShootOutPlayResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            response.hasCallId = true;
            response.callId = request.shootOutPlay.callId;
            return response;
        }
        if (request.hasShootOutCancel) {
            ShootOutCancelResponse response = new ShootOutCancelResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasRatingTable) {
            return ratingTable(user, request.ratingTable.tournamentId, request.ratingTable.selfRating);
        }
        if (request.hasRatingPoints) {
            RatingPointsResponse response = new RatingPointsResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasAwardsHistory) {
            AwardsHistoryResponse response = new AwardsHistoryResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            return response;
        }
        if (request.hasLeaderboard) {
            LeaderboardResponse response = new LeaderboardResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasLeaderboardPoints) {
            LeaderboardPointsResponse response = new LeaderboardPointsResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasUserTickets) {
            UserTicketsResponse response = new UserTicketsResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            response.tickets = new ArrayList<UserTicketRecord>();
            for (Ticket ticket : tickets.values()) {
                if (ticket.ownerId == user.id)
                    response.tickets.add(ticketRecord(ticket));
            }
            return response;
        }
        if (request.hasTicketPresent) {
            Ticket ticket = tickets.get(request.ticketPresent.firstId);
            boolean given = ticket != null && ticket.ownerId == user.id && knowsUser(request.ticketPresent.secondId);
            if (given)
                ticket.ownerId = request.ticketPresent.secondId;
            TicketPresentResponse response = new TicketPresentResponse();
            response.hasOperationResult = true;
            response.operationResult = new TournamentOperationResult();
            response.operationResult.hasResultCode = true;
            response.operationResult.resultCode = given ? TournamentResultCode.OK : TournamentResultCode.NOT_FOUND;
            return response;
        }
        if (request.hasUserTournaments) {
            List<Long> ids = new ArrayList<Long>();
            for (Tournament tournament : tournaments.values()) {
                if (tournament.players.contains(user.id))
                    ids.add(tournament.id);
            }
            UserTournamentsResponse response = new UserTournamentsResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            response.tournaments = new ArrayList<Long>(range(ids, request.userTournaments));
            return response;
        }
        if (request.hasTicketBalance) {
            long count = 0;
            for (Ticket ticket : tickets.values()) {
                if (ticket.ownerId == user.id
                        && (!request.ticketBalance.hasTournamentId || ticket.tournamentId == request.ticketBalance.tournamentId))
                    count++;
            }
            TicketBalanceResponse response = new TicketBalanceResponse();
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.OK;
            response.hasTicketBalance = true;
            response.ticketBalance = count;
            return response;
        }
        return null;
    }

    /** Registers the user (the fee is taken) or cancels the registration (the fee is given back). */
    TournamentResultCode register(StandInServer.User user, RegistrationRequest request) {
        Tournament tournament = tournaments.get(request.tournamentId);
        if (tournament == null)
            return TournamentResultCode.NOT_FOUND;
        if (tournament.status != TournamentStatus.REGISTRATION)
            return TournamentResultCode.REGISTRATION_CLOSED;
        boolean cash = !JM.equals(tournament.feeCurrency);
        synchronized (user) {
            if (request.regAction == RegistrationAction.REQUEST) {
                if (tournament.players.contains(user.id))
                    return TournamentResultCode.ALREADY_REGISTERED;
                if ((cash ? user.chips : user.jm) < tournament.fee)
                    return TournamentResultCode.NOT_ENOUGH_MONEY;
                if (cash)
                    user.chips -= tournament.fee;
                else
                    user.jm -= tournament.fee;
                tournament.players.add(user.id);
            } else {
                if (!tournament.players.remove(user.id))
                    return TournamentResultCode.NOT_REGISTERED;
                if (cash)
                    user.chips += tournament.fee;
                else
                    user.jm += tournament.fee;
            }
        }
        ((MoneyChannel) server.channels.get(Frames.MONEY_CHANNEL)).balanceChanged(user);
        return TournamentResultCode.OK;
    }

    /** The registered players in registration order (no game has given anyone points yet). */
    RatingTableResponse ratingTable(StandInServer.User user, long tournamentId, boolean selfRating) {
        RatingTableResponse response = new RatingTableResponse();
        Tournament tournament = tournaments.get(tournamentId);
        if (tournament == null) {
            response.hasResultCode = true;
            response.resultCode = TournamentResultCode.NOT_FOUND;
            return response;
        }
        response.hasResultCode = true;
        response.resultCode = TournamentResultCode.OK;
        response.records = new ArrayList<RatingTableRecord>();
        int place = 1;
        for (long playerId : tournament.players) {
            if (!selfRating || playerId == user.id) {
                RatingTableRecord record = new RatingTableRecord();
                record.hasUserId = true;
                record.userId = playerId;
                record.hasNick = true;
                record.nick = nickOf(playerId);
                record.hasPlace = true;
                record.place = place;
                record.hasPoints = true;
                record.points = 0;
                response.records.add(record);
            }
            place++;
        }
        return response;
    }

    public TournamentInfoData info(Tournament tournament) {
        TournamentInfoData info = new TournamentInfoData();
        info.hasId = true;
        info.id = tournament.id;
        info.hasName = true;
        info.name = tournament.name;
        info.hasStatus = true;
        info.status = tournament.status;
        info.hasPlayers = true;
        info.players = tournament.players.size();
        info.params = new ArrayList<ParameterMessage>();
        ParameterValueMessage fee = new ParameterValueMessage();
        fee.hasLongValue = true;
        fee.longValue = tournament.fee;
        info.params.add(parameter("feecash", ParamType.LONG, fee));
        ParameterValueMessage currency = new ParameterValueMessage();
        currency.hasStringValue = true;
        currency.stringValue = tournament.feeCurrency;
        info.params.add(parameter("feecashname", ParamType.STRING, currency));
        return info;
    }

    static ParameterMessage parameter(String name, ParamType type, ParameterValueMessage value) {
        ParameterMessage parameter = new ParameterMessage();
        parameter.hasName = true;
        parameter.name = name;
        parameter.setType(type);
        parameter.setValue(value);
        return parameter;
    }

    /** The tournaments list can be narrowed to the currency of the fee. */
    static ParameterRecord feeCurrencyFilter() {
        ParameterRecord record = new ParameterRecord();
        record.hasName = true;
        record.name = "feecashname";
        record.hasType = true;
        record.type = ParamType.STRING;
        record.hasKind = true;
        record.kind = FilterKind.DISCRETE;
        record.hasEditable = true;
        record.editable = true;
        record.hasMultiplicity = true;
        record.multiplicity = 1;
        record.values = new ArrayList<ParameterValueMessage>();
        record.labels = new ArrayList<String>();
        String[] values = {CHIPS, JM};
        String[] labels = {"Chips", "JM"};
        for (int i = 0; i < values.length; i++) {
            ParameterValueMessage value = new ParameterValueMessage();
            value.hasStringValue = true;
            value.stringValue = values[i];
            record.values.add(value);
            record.labels.add(labels[i]);
        }
        return record;
    }

    static UserTicketRecord ticketRecord(Ticket ticket) {
        UserTicketRecord record = new UserTicketRecord();
        record.hasTicketId = true;
        record.ticketId = ticket.id;
        record.hasTournamentId = true;
        record.tournamentId = ticket.tournamentId;
        return record;
    }

    /** The part of a list a range asks for: from rangeIndex, at most rangeSize (all if unset). */
    static <T> List<T> range(List<T> list, RangeRequest range) {
        int from = Math.min(range.hasRangeIndex ? Math.max(range.rangeIndex, 0) : 0, list.size());
        int to = range.hasRangeSize && range.rangeSize > 0 ? Math.min(from + range.rangeSize, list.size()) : list.size();
        return list.subList(from, to);
    }

    boolean knowsUser(long userId) {
        return nickOf(userId) != null;
    }

    String nickOf(long userId) {
        synchronized (server) {
            for (StandInServer.User each : server.users.values()) {
                if (each.id == userId)
                    return each.nick;
            }
        }
        return null;
    }
}
