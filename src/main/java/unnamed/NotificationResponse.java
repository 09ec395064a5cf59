package unnamed;

/**
 * How an infocenter notification read ended.
 */
public final class NotificationResponse extends ResultReply {
}
