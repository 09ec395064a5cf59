package unnamed;

/**
 * What the server sends on the tournaments channel: the answer to one request.
 */
public final class TournamentsReply extends OneOfMessage {
    public static final Class[] TYPES = {
            ListSubscribeResponse.class, FilterListResponse.class, SubscriptionResponse.class,
            RegistrationResponse.class, ShootOutRoundResponse.class, TableInfoResponse.class,
            TableSubscribeResponse.class, RangeSubscribeResponse.class, ShootOutPlayResponse.class,
            ShootOutCancelResponse.class, RatingTableResponse.class, RatingPointsResponse.class,
            AwardsHistoryResponse.class, LeaderboardResponse.class, LeaderboardPointsResponse.class,
            UserTicketsResponse.class, TicketPresentResponse.class, UserTournamentsResponse.class,
            TicketBalanceResponse.class};

    @Override
    public Class[] types() {
        return TYPES;
    }
}
