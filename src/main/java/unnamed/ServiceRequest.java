package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * What the client sends on the tournaments channel: one request.
 */
public final class ServiceRequest extends MessageMicro {
    public boolean hasListSubscribe;
    public boolean hasListUnsubscribe;
    public boolean hasFilterList;
    public boolean hasEventsSubscribe;
    public boolean hasTournamentAction;
    public boolean hasTournamentState;
    public boolean hasEventsUnsubscribe;
    public boolean hasRegistration;
    public boolean hasShootOutRound;
    public boolean hasTableInfo;
    public boolean hasTableSubscribe;
    public boolean hasRangeSubscribe;
    public boolean hasShootOutPlay;
    public boolean hasShootOutCancel;
    public boolean hasRatingTable;
    public boolean hasRatingPoints;
    public boolean hasAwardsHistory;
    public boolean hasLeaderboard;
    public boolean hasLeaderboardPoints;
    public boolean hasUserTickets;
    public boolean hasTicketPresent;
    public boolean hasUserTournaments;
    public boolean hasTicketBalance;
    public ListSubscribeRequest listSubscribe = null;
    public ListRequest listUnsubscribe = null;
    public RangeRequest filterList = null;
    public TournamentIdArgs eventsSubscribe = null;
    public TournamentActionRequest tournamentAction = null;
    public TournamentStateRequest tournamentState = null;
    public TournamentIdArgs eventsUnsubscribe = null;
    public RegistrationRequest registration = null;
    public ShootOutRoundRequest shootOutRound = null;
    public IdPairRequest tableInfo = null;
    public TableSubscribeRequest tableSubscribe = null;
    public RangeRequest rangeSubscribe = null;
    public ShootOutPlayRequest shootOutPlay = null;
    public RangeRequest shootOutCancel = null;
    public RatingTableRequest ratingTable = null;
    public TournamentIdArgs ratingPoints = null;
    public AwardsHistoryRequest awardsHistory = null;
    public LeaderboardRequest leaderboard = null;
    public LeaderboardPointsRequest leaderboardPoints = null;
    public ListRequest userTickets = null;
    public IdPairRequest ticketPresent = null;
    public RangeRequest userTournaments = null;
    public TicketBalanceRequest ticketBalance = null;
    public int cachedSize = -1;

    public ServiceRequest() {}

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasListSubscribe) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, listSubscribe);
        }
        if (hasListUnsubscribe) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, listUnsubscribe);
        }
        if (hasFilterList) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, filterList);
        }
        if (hasEventsSubscribe) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(4, eventsSubscribe);
        }
        if (hasTournamentAction) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, tournamentAction);
        }
        if (hasTournamentState) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, tournamentState);
        }
        if (hasEventsUnsubscribe) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(7, eventsUnsubscribe);
        }
        if (hasRegistration) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(8, registration);
        }
        if (hasShootOutRound) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(9, shootOutRound);
        }
        if (hasTableInfo) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(10, tableInfo);
        }
        if (hasTableSubscribe) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, tableSubscribe);
        }
        if (hasRangeSubscribe) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, rangeSubscribe);
        }
        if (hasShootOutPlay) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, shootOutPlay);
        }
        if (hasShootOutCancel) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, shootOutCancel);
        }
        if (hasRatingTable) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(15, ratingTable);
        }
        if (hasRatingPoints) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(16, ratingPoints);
        }
        if (hasAwardsHistory) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(17, awardsHistory);
        }
        if (hasLeaderboard) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(18, leaderboard);
        }
        if (hasLeaderboardPoints) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(19, leaderboardPoints);
        }
        if (hasUserTickets) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(20, userTickets);
        }
        if (hasTicketPresent) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(21, ticketPresent);
        }
        if (hasUserTournaments) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(22, userTournaments);
        }
        if (hasTicketBalance) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(23, ticketBalance);
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                ListSubscribeRequest parsed = new ListSubscribeRequest();
                input.readMessage(parsed);
                hasListSubscribe = true;
                listSubscribe = parsed;
            } else if (tag == 18) {
                ListRequest parsed = new ListRequest(0);
                input.readMessage(parsed);
                hasListUnsubscribe = true;
                listUnsubscribe = parsed;
            } else if (tag == 26) {
                RangeRequest parsed = new RangeRequest(1);
                input.readMessage(parsed);
                hasFilterList = true;
                filterList = parsed;
            } else if (tag == 34) {
                TournamentIdArgs parsed = new TournamentIdArgs(23);
                input.readMessage(parsed);
                hasEventsSubscribe = true;
                eventsSubscribe = parsed;
            } else if (tag == 42) {
                TournamentActionRequest parsed = new TournamentActionRequest();
                input.readMessage(parsed);
                hasTournamentAction = true;
                tournamentAction = parsed;
            } else if (tag == 50) {
                TournamentStateRequest parsed = new TournamentStateRequest(8);
                input.readMessage(parsed);
                hasTournamentState = true;
                tournamentState = parsed;
            } else if (tag == 58) {
                TournamentIdArgs parsed = new TournamentIdArgs(24);
                input.readMessage(parsed);
                hasEventsUnsubscribe = true;
                eventsUnsubscribe = parsed;
            } else if (tag == 66) {
                RegistrationRequest parsed = new RegistrationRequest(3);
                input.readMessage(parsed);
                hasRegistration = true;
                registration = parsed;
            } else if (tag == 74) {
                ShootOutRoundRequest parsed = new ShootOutRoundRequest(1);
                input.readMessage(parsed);
                hasShootOutRound = true;
                shootOutRound = parsed;
            } else if (tag == 82) {
                IdPairRequest parsed = new IdPairRequest(12);
                input.readMessage(parsed);
                hasTableInfo = true;
                tableInfo = parsed;
            } else if (tag == 90) {
                TableSubscribeRequest parsed = new TableSubscribeRequest();
                input.readMessage(parsed);
                hasTableSubscribe = true;
                tableSubscribe = parsed;
            } else if (tag == 98) {
                RangeRequest parsed = new RangeRequest(3);
                input.readMessage(parsed);
                hasRangeSubscribe = true;
                rangeSubscribe = parsed;
            } else if (tag == 106) {
                ShootOutPlayRequest parsed = new ShootOutPlayRequest();
                input.readMessage(parsed);
                hasShootOutPlay = true;
                shootOutPlay = parsed;
            } else if (tag == 114) {
                RangeRequest parsed = new RangeRequest(2);
                input.readMessage(parsed);
                hasShootOutCancel = true;
                shootOutCancel = parsed;
            } else if (tag == 122) {
                RatingTableRequest parsed = new RatingTableRequest(2);
                input.readMessage(parsed);
                hasRatingTable = true;
                ratingTable = parsed;
            } else if (tag == 130) {
                TournamentIdArgs parsed = new TournamentIdArgs(25);
                input.readMessage(parsed);
                hasRatingPoints = true;
                ratingPoints = parsed;
            } else if (tag == 138) {
                AwardsHistoryRequest parsed = new AwardsHistoryRequest(3);
                input.readMessage(parsed);
                hasAwardsHistory = true;
                awardsHistory = parsed;
            } else if (tag == 146) {
                LeaderboardRequest parsed = new LeaderboardRequest(2);
                input.readMessage(parsed);
                hasLeaderboard = true;
                leaderboard = parsed;
            } else if (tag == 154) {
                LeaderboardPointsRequest parsed = new LeaderboardPointsRequest();
                input.readMessage(parsed);
                hasLeaderboardPoints = true;
                leaderboardPoints = parsed;
            } else if (tag == 162) {
                ListRequest parsed = new ListRequest(1);
                input.readMessage(parsed);
                hasUserTickets = true;
                userTickets = parsed;
            } else if (tag == 170) {
                IdPairRequest parsed = new IdPairRequest(11);
                input.readMessage(parsed);
                hasTicketPresent = true;
                ticketPresent = parsed;
            } else if (tag == 178) {
                RangeRequest parsed = new RangeRequest(4);
                input.readMessage(parsed);
                hasUserTournaments = true;
                userTournaments = parsed;
            } else if (tag == 186) {
                TicketBalanceRequest parsed = new TicketBalanceRequest(0);
                input.readMessage(parsed);
                hasTicketBalance = true;
                ticketBalance = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasListSubscribe) {
            output.writeMessage(1, listSubscribe);
        }
        if (hasListUnsubscribe) {
            output.writeMessage(2, listUnsubscribe);
        }
        if (hasFilterList) {
            output.writeMessage(3, filterList);
        }
        if (hasEventsSubscribe) {
            output.writeMessage(4, eventsSubscribe);
        }
        if (hasTournamentAction) {
            output.writeMessage(5, tournamentAction);
        }
        if (hasTournamentState) {
            output.writeMessage(6, tournamentState);
        }
        if (hasEventsUnsubscribe) {
            output.writeMessage(7, eventsUnsubscribe);
        }
        if (hasRegistration) {
            output.writeMessage(8, registration);
        }
        if (hasShootOutRound) {
            output.writeMessage(9, shootOutRound);
        }
        if (hasTableInfo) {
            output.writeMessage(10, tableInfo);
        }
        if (hasTableSubscribe) {
            output.writeMessage(11, tableSubscribe);
        }
        if (hasRangeSubscribe) {
            output.writeMessage(12, rangeSubscribe);
        }
        if (hasShootOutPlay) {
            output.writeMessage(13, shootOutPlay);
        }
        if (hasShootOutCancel) {
            output.writeMessage(14, shootOutCancel);
        }
        if (hasRatingTable) {
            output.writeMessage(15, ratingTable);
        }
        if (hasRatingPoints) {
            output.writeMessage(16, ratingPoints);
        }
        if (hasAwardsHistory) {
            output.writeMessage(17, awardsHistory);
        }
        if (hasLeaderboard) {
            output.writeMessage(18, leaderboard);
        }
        if (hasLeaderboardPoints) {
            output.writeMessage(19, leaderboardPoints);
        }
        if (hasUserTickets) {
            output.writeMessage(20, userTickets);
        }
        if (hasTicketPresent) {
            output.writeMessage(21, ticketPresent);
        }
        if (hasUserTournaments) {
            output.writeMessage(22, userTournaments);
        }
        if (hasTicketBalance) {
            output.writeMessage(23, ticketBalance);
        }
    }
}
