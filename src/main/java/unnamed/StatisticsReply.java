package unnamed;

/**
 * What the server sends on the statistics channel: the answer to one request.
 */
public final class StatisticsReply extends OneOfMessage {
    public static final Class[] TYPES = {
            ScheduledEventMessage.class, TopListResult.class, SettingsMessage.class,
            TopEarnersPlaceResult.class, UserAwardsResult.class, ItemListMessage.class,
            RatingRecordData.class};

    @Override
    public Class[] types() {
        return TYPES;
    }
}
