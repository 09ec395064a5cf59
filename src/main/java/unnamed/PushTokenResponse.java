package unnamed;

/**
 * How a push token sent ended.
 */
public final class PushTokenResponse extends ResultReply {
}
