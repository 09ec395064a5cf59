package unnamed;

/**
 * What the server sends on the profile channel: the answer to one request.
 */
public final class UserProfileReply extends OneOfMessage {
    public static final Class[] TYPES = {
            UserProfileResponse.class, UserSearchResult.class, FindUsersBySocialIdResponse.class,
            LocaleResponse.class, NicknameResponse.class, TimeZoneResponse.class, SloganResponse.class,
            LocalityResponse.class, NotificationResponse.class, FriendsFeedSubscribeResponse.class,
            FriendsFeedReadResponse.class, PrivacyChangeResponse.class, PushTokenResponse.class,
            GenderResponse.class, BirthdayResponse.class, AppReviewResponse.class,
            ComplaintsStatusResponse.class, ComplaintResponse.class, UserAccountDeleteResponse.class,
            UserAccountRestoreResponse.class, PlatformAccountLinksResponse.class,
            PlatformAccountLinkResetResponse.class, PlatformAccountLinkCreateResponse.class,
            PlatformAccountLinkConfirmResponse.class};

    @Override
    public Class[] types() {
        return TYPES;
    }
}
