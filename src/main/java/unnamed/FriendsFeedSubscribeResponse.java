package unnamed;

/**
 * How a friends-feed subscription ended.
 */
public final class FriendsFeedSubscribeResponse extends ResultReply {
}
