package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * What the client sends on the profile channel: one request per message, in the field
 * named after it.
 */
public final class UserProfileRequest extends MessageMicro {
    public boolean hasUserProfileRequest;
    public boolean hasFindUsersByNickRequest;
    public boolean hasFindUsersBySocialIdRequest;
    public boolean hasChangeLocaleRequest;
    public boolean hasChangeNicknameRequest;
    public boolean hasChangeTimeZoneRequest;
    public boolean hasChangeSloganRequest;
    public boolean hasChangeLocalityRequest;
    public boolean hasReadNotificationRequest;
    public boolean hasSubscribeFriendsFeedRequest;
    public boolean hasUnsubscribeFriendsFeedRequest;
    public boolean hasReadFriendsFeedRecordRequest;
    public boolean hasChangePrivacyRequest;
    public boolean hasPushTokenRequest;
    public boolean hasChangeGenderRequest;
    public boolean hasChangeBirthdayRequest;
    public boolean hasAppReviewRequest;
    public boolean hasComplaintStatusRequest;
    public boolean hasComplaintRequest;
    public boolean hasDeleteAccountRequest;
    public boolean hasRestoreAccountRequest;
    public boolean hasPlatformAccountLinksRequest;
    public boolean hasResetPlatformAccountLinkRequest;
    public boolean hasCreatePlatformAccountLinkRequest;
    public boolean hasConfirmPlatformAccountLinkRequest;
    public LongStringRequest userProfileRequest = null;
    public FindUsersByNickRequest findUsersByNickRequest = null;
    public SocialIdsRequest findUsersBySocialIdRequest = null;
    public StringUpdateRequest changeLocaleRequest = null;
    public StringUpdateRequest changeNicknameRequest = null;
    public IntMessage changeTimeZoneRequest = null;
    public StringUpdateRequest changeSloganRequest = null;
    public StringUpdateRequest changeLocalityRequest = null;
    public LongMessage readNotificationRequest = null;
    public EmptyRequest subscribeFriendsFeedRequest = null;
    public EmptyRequest unsubscribeFriendsFeedRequest = null;
    public LongMessage readFriendsFeedRecordRequest = null;
    public PrivacyPropertiesRequest changePrivacyRequest = null;
    public PushTokenRequest pushTokenRequest = null;
    public EnumRequest changeGenderRequest = null;
    public LongMessage changeBirthdayRequest = null;
    public AppReviewRequest appReviewRequest = null;
    public EmptyRequest complaintStatusRequest = null;
    public ComplaintRequest complaintRequest = null;
    public EmptyRequest deleteAccountRequest = null;
    public LongStringRequest restoreAccountRequest = null;
    public EmptyRequest platformAccountLinksRequest = null;
    public EnumRequest resetPlatformAccountLinkRequest = null;
    public PlatformAccountLinkCreateRequest createPlatformAccountLinkRequest = null;
    public PlatformAccountLinkConfirmRequest confirmPlatformAccountLinkRequest = null;
    public int cachedSize = -1;

    public UserProfileRequest() {}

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
        if (hasUserProfileRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(1, userProfileRequest);
        }
        if (hasFindUsersByNickRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, findUsersByNickRequest);
        }
        if (hasFindUsersBySocialIdRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, findUsersBySocialIdRequest);
        }
        if (hasChangeLocaleRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(4, changeLocaleRequest);
        }
        if (hasChangeNicknameRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, changeNicknameRequest);
        }
        if (hasChangeTimeZoneRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, changeTimeZoneRequest);
        }
        if (hasChangeSloganRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(7, changeSloganRequest);
        }
        if (hasChangeLocalityRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(8, changeLocalityRequest);
        }
        if (hasReadNotificationRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(9, readNotificationRequest);
        }
        if (hasSubscribeFriendsFeedRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(10, subscribeFriendsFeedRequest);
        }
        if (hasUnsubscribeFriendsFeedRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, unsubscribeFriendsFeedRequest);
        }
        if (hasReadFriendsFeedRecordRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, readFriendsFeedRecordRequest);
        }
        if (hasChangePrivacyRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, changePrivacyRequest);
        }
        if (hasPushTokenRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, pushTokenRequest);
        }
        if (hasChangeGenderRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(15, changeGenderRequest);
        }
        if (hasChangeBirthdayRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(16, changeBirthdayRequest);
        }
        if (hasAppReviewRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(17, appReviewRequest);
        }
        if (hasComplaintStatusRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(18, complaintStatusRequest);
        }
        if (hasComplaintRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(19, complaintRequest);
        }
        if (hasDeleteAccountRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(20, deleteAccountRequest);
        }
        if (hasRestoreAccountRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(21, restoreAccountRequest);
        }
        if (hasPlatformAccountLinksRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(22, platformAccountLinksRequest);
        }
        if (hasResetPlatformAccountLinkRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(23, resetPlatformAccountLinkRequest);
        }
        if (hasCreatePlatformAccountLinkRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(24, createPlatformAccountLinkRequest);
        }
        if (hasConfirmPlatformAccountLinkRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(25, confirmPlatformAccountLinkRequest);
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
                LongStringRequest parsed = new LongStringRequest(4);
                input.readMessage(parsed);
                hasUserProfileRequest = true;
                userProfileRequest = parsed;
            } else if (tag == 18) {
                FindUsersByNickRequest parsed = new FindUsersByNickRequest(1);
                input.readMessage(parsed);
                hasFindUsersByNickRequest = true;
                findUsersByNickRequest = parsed;
            } else if (tag == 26) {
                SocialIdsRequest parsed = new SocialIdsRequest(3);
                input.readMessage(parsed);
                hasFindUsersBySocialIdRequest = true;
                findUsersBySocialIdRequest = parsed;
            } else if (tag == 34) {
                StringUpdateRequest parsed = new StringUpdateRequest(8);
                input.readMessage(parsed);
                hasChangeLocaleRequest = true;
                changeLocaleRequest = parsed;
            } else if (tag == 42) {
                StringUpdateRequest parsed = new StringUpdateRequest(9);
                input.readMessage(parsed);
                hasChangeNicknameRequest = true;
                changeNicknameRequest = parsed;
            } else if (tag == 50) {
                IntMessage parsed = new IntMessage(17);
                input.readMessage(parsed);
                hasChangeTimeZoneRequest = true;
                changeTimeZoneRequest = parsed;
            } else if (tag == 58) {
                StringUpdateRequest parsed = new StringUpdateRequest(10);
                input.readMessage(parsed);
                hasChangeSloganRequest = true;
                changeSloganRequest = parsed;
            } else if (tag == 66) {
                StringUpdateRequest parsed = new StringUpdateRequest(11);
                input.readMessage(parsed);
                hasChangeLocalityRequest = true;
                changeLocalityRequest = parsed;
            } else if (tag == 74) {
                LongMessage parsed = new LongMessage(28);
                input.readMessage(parsed);
                hasReadNotificationRequest = true;
                readNotificationRequest = parsed;
            } else if (tag == 82) {
                EmptyRequest parsed = new EmptyRequest(7);
                input.readMessage(parsed);
                hasSubscribeFriendsFeedRequest = true;
                subscribeFriendsFeedRequest = parsed;
            } else if (tag == 90) {
                EmptyRequest parsed = new EmptyRequest(8);
                input.readMessage(parsed);
                hasUnsubscribeFriendsFeedRequest = true;
                unsubscribeFriendsFeedRequest = parsed;
            } else if (tag == 98) {
                LongMessage parsed = new LongMessage(27);
                input.readMessage(parsed);
                hasReadFriendsFeedRecordRequest = true;
                readFriendsFeedRecordRequest = parsed;
            } else if (tag == 106) {
                PrivacyPropertiesRequest parsed = new PrivacyPropertiesRequest(2);
                input.readMessage(parsed);
                hasChangePrivacyRequest = true;
                changePrivacyRequest = parsed;
            } else if (tag == 114) {
                PushTokenRequest parsed = new PushTokenRequest(2);
                input.readMessage(parsed);
                hasPushTokenRequest = true;
                pushTokenRequest = parsed;
            } else if (tag == 122) {
                EnumRequest parsed = new EnumRequest(8);
                input.readMessage(parsed);
                hasChangeGenderRequest = true;
                changeGenderRequest = parsed;
            } else if (tag == 130) {
                LongMessage parsed = new LongMessage(26);
                input.readMessage(parsed);
                hasChangeBirthdayRequest = true;
                changeBirthdayRequest = parsed;
            } else if (tag == 138) {
                AppReviewRequest parsed = new AppReviewRequest();
                input.readMessage(parsed);
                hasAppReviewRequest = true;
                appReviewRequest = parsed;
            } else if (tag == 146) {
                EmptyRequest parsed = new EmptyRequest(4);
                input.readMessage(parsed);
                hasComplaintStatusRequest = true;
                complaintStatusRequest = parsed;
            } else if (tag == 154) {
                ComplaintRequest parsed = new ComplaintRequest(2);
                input.readMessage(parsed);
                hasComplaintRequest = true;
                complaintRequest = parsed;
            } else if (tag == 162) {
                EmptyRequest parsed = new EmptyRequest(6);
                input.readMessage(parsed);
                hasDeleteAccountRequest = true;
                deleteAccountRequest = parsed;
            } else if (tag == 170) {
                LongStringRequest parsed = new LongStringRequest(5);
                input.readMessage(parsed);
                hasRestoreAccountRequest = true;
                restoreAccountRequest = parsed;
            } else if (tag == 178) {
                EmptyRequest parsed = new EmptyRequest(5);
                input.readMessage(parsed);
                hasPlatformAccountLinksRequest = true;
                platformAccountLinksRequest = parsed;
            } else if (tag == 186) {
                EnumRequest parsed = new EnumRequest(9);
                input.readMessage(parsed);
                hasResetPlatformAccountLinkRequest = true;
                resetPlatformAccountLinkRequest = parsed;
            } else if (tag == 194) {
                PlatformAccountLinkCreateRequest parsed = new PlatformAccountLinkCreateRequest(1);
                input.readMessage(parsed);
                hasCreatePlatformAccountLinkRequest = true;
                createPlatformAccountLinkRequest = parsed;
            } else if (tag == 202) {
                PlatformAccountLinkConfirmRequest parsed = new PlatformAccountLinkConfirmRequest();
                input.readMessage(parsed);
                hasConfirmPlatformAccountLinkRequest = true;
                confirmPlatformAccountLinkRequest = parsed;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserProfileRequest) {
            output.writeMessage(1, userProfileRequest);
        }
        if (hasFindUsersByNickRequest) {
            output.writeMessage(2, findUsersByNickRequest);
        }
        if (hasFindUsersBySocialIdRequest) {
            output.writeMessage(3, findUsersBySocialIdRequest);
        }
        if (hasChangeLocaleRequest) {
            output.writeMessage(4, changeLocaleRequest);
        }
        if (hasChangeNicknameRequest) {
            output.writeMessage(5, changeNicknameRequest);
        }
        if (hasChangeTimeZoneRequest) {
            output.writeMessage(6, changeTimeZoneRequest);
        }
        if (hasChangeSloganRequest) {
            output.writeMessage(7, changeSloganRequest);
        }
        if (hasChangeLocalityRequest) {
            output.writeMessage(8, changeLocalityRequest);
        }
        if (hasReadNotificationRequest) {
            output.writeMessage(9, readNotificationRequest);
        }
        if (hasSubscribeFriendsFeedRequest) {
            output.writeMessage(10, subscribeFriendsFeedRequest);
        }
        if (hasUnsubscribeFriendsFeedRequest) {
            output.writeMessage(11, unsubscribeFriendsFeedRequest);
        }
        if (hasReadFriendsFeedRecordRequest) {
            output.writeMessage(12, readFriendsFeedRecordRequest);
        }
        if (hasChangePrivacyRequest) {
            output.writeMessage(13, changePrivacyRequest);
        }
        if (hasPushTokenRequest) {
            output.writeMessage(14, pushTokenRequest);
        }
        if (hasChangeGenderRequest) {
            output.writeMessage(15, changeGenderRequest);
        }
        if (hasChangeBirthdayRequest) {
            output.writeMessage(16, changeBirthdayRequest);
        }
        if (hasAppReviewRequest) {
            output.writeMessage(17, appReviewRequest);
        }
        if (hasComplaintStatusRequest) {
            output.writeMessage(18, complaintStatusRequest);
        }
        if (hasComplaintRequest) {
            output.writeMessage(19, complaintRequest);
        }
        if (hasDeleteAccountRequest) {
            output.writeMessage(20, deleteAccountRequest);
        }
        if (hasRestoreAccountRequest) {
            output.writeMessage(21, restoreAccountRequest);
        }
        if (hasPlatformAccountLinksRequest) {
            output.writeMessage(22, platformAccountLinksRequest);
        }
        if (hasResetPlatformAccountLinkRequest) {
            output.writeMessage(23, resetPlatformAccountLinkRequest);
        }
        if (hasCreatePlatformAccountLinkRequest) {
            output.writeMessage(24, createPlatformAccountLinkRequest);
        }
        if (hasConfirmPlatformAccountLinkRequest) {
            output.writeMessage(25, confirmPlatformAccountLinkRequest);
        }
    }
}
