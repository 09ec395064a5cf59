package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

/**
 * The client of the statistics channel: sends StatisticsRequest messages and hands each answer in a
 * StatisticsReply to the caller waiting for its class. It keeps the statistics and rating record
 * caches and the top-list listeners.
 */
public final class StatisticsServiceImpl extends JagServiceBase<PlayerStatisticsServiceStub>
        implements ServiceSession, RequestChannel {

    public final ListenerRegistry topListListeners = new ListenerRegistry(0);
    public final TopEarnersListeners topEarnersListeners = new TopEarnersListeners();
    /** PlayerStatisticsCache by (botId << 16) + gameId. */
    public final IntMap playerStatisticsCaches = new IntMap();
    /** PlayerRatingRecordCache by rating type. */
    public final IntMap ratingRecordCaches = new IntMap();

    public StatisticsServiceImpl(AppService appService, int channelId, String serviceName) {
        super(appService, channelId, serviceName);
    }

    @Override
    public PlayerStatisticsServiceStub createInstance() {
        return new PlayerStatisticsServiceStub(this);
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        StatisticsReply reply = new StatisticsReply();
        reply.mergeFrom(message.payload.toByteArray());
        return reply;
    }

    @Override
    public boolean isHandled(MessageMicro msgGeneric) {
        MessageMicro answer = ((StatisticsReply) msgGeneric).message;
        return answer != null && deliverResponse(answer.getClass(), answer);
    }

    /** An answer's status: OK means the request succeeded. */
    public static boolean isSuccessful(AttributeMessage result) {
        return result != null && result.status == StatusCode.OK;
    }
}
