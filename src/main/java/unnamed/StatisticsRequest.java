package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * What the client sends on the statistics channel: one request per message, in the field
 * named after it.
 */
public final class StatisticsRequest extends MessageMicro {
    public boolean hasRequest;
    public boolean hasTopListRequest;
    public boolean hasSubscribeTopList;
    public boolean hasUnsubscribeTopList;
    public boolean hasPlayerReliabilityRequest;
    public boolean hasTopEarnersPlaceRequest;
    public boolean hasAwardsRequest;
    public boolean hasAchievementsRequest;
    public boolean hasRatingRecordRequest;
    public AwardsHistoryRequest request = null;
    public FindUsersByNickRequest topListRequest = null;
    public ListenerRegistration subscribeTopList = null;
    public ListenerRegistration unsubscribeTopList = null;
    public RatingFilter playerReliabilityRequest = null;
    public TopEarnersPlaceQuery topEarnersPlaceRequest = null;
    public UserAwardsQuery awardsRequest = null;
    public RatingFilter achievementsRequest = null;
    public RatingFilter ratingRecordRequest = null;
    public int cachedSize = -1;

    public StatisticsRequest() {}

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
        if (hasRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, request);
        }
        if (hasTopListRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, topListRequest);
        }
        if (hasSubscribeTopList) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, subscribeTopList);
        }
        if (hasUnsubscribeTopList) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(4, unsubscribeTopList);
        }
        if (hasPlayerReliabilityRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, playerReliabilityRequest);
        }
        if (hasTopEarnersPlaceRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, topEarnersPlaceRequest);
        }
        if (hasAwardsRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(7, awardsRequest);
        }
        if (hasAchievementsRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(8, achievementsRequest);
        }
        if (hasRatingRecordRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(9, ratingRecordRequest);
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
                AwardsHistoryRequest parsed = new AwardsHistoryRequest(2);
                input.readMessage(parsed);
                hasRequest = true;
                request = parsed;
            } else if (tag == 18) {
                FindUsersByNickRequest parsed = new FindUsersByNickRequest();
                input.readMessage(parsed);
                hasTopListRequest = true;
                topListRequest = parsed;
            } else if (tag == 26) {
                ListenerRegistration parsed = new ListenerRegistration(27);
                input.readMessage(parsed);
                hasSubscribeTopList = true;
                subscribeTopList = parsed;
            } else if (tag == 34) {
                ListenerRegistration parsed = new ListenerRegistration(28);
                input.readMessage(parsed);
                hasUnsubscribeTopList = true;
                unsubscribeTopList = parsed;
            } else if (tag == 42) {
                RatingFilter parsed = new RatingFilter(5);
                input.readMessage(parsed);
                hasPlayerReliabilityRequest = true;
                playerReliabilityRequest = parsed;
            } else if (tag == 50) {
                TopEarnersPlaceQuery parsed = new TopEarnersPlaceQuery(5);
                input.readMessage(parsed);
                hasTopEarnersPlaceRequest = true;
                topEarnersPlaceRequest = parsed;
            } else if (tag == 58) {
                UserAwardsQuery parsed = new UserAwardsQuery();
                input.readMessage(parsed);
                hasAwardsRequest = true;
                awardsRequest = parsed;
            } else if (tag == 66) {
                RatingFilter parsed = new RatingFilter(7);
                input.readMessage(parsed);
                hasAchievementsRequest = true;
                achievementsRequest = parsed;
            } else if (tag == 74) {
                RatingFilter parsed = new RatingFilter(6);
                input.readMessage(parsed);
                hasRatingRecordRequest = true;
                ratingRecordRequest = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRequest) {
            output.writeMessage(1, request);
        }
        if (hasTopListRequest) {
            output.writeMessage(2, topListRequest);
        }
        if (hasSubscribeTopList) {
            output.writeMessage(3, subscribeTopList);
        }
        if (hasUnsubscribeTopList) {
            output.writeMessage(4, unsubscribeTopList);
        }
        if (hasPlayerReliabilityRequest) {
            output.writeMessage(5, playerReliabilityRequest);
        }
        if (hasTopEarnersPlaceRequest) {
            output.writeMessage(6, topEarnersPlaceRequest);
        }
        if (hasAwardsRequest) {
            output.writeMessage(7, awardsRequest);
        }
        if (hasAchievementsRequest) {
            output.writeMessage(8, achievementsRequest);
        }
        if (hasRatingRecordRequest) {
            output.writeMessage(9, ratingRecordRequest);
        }
    }
}
