package unnamed;

/**
 * How a friends-feed record read ended.
 */
public final class FriendsFeedReadResponse extends ResultReply {
}
