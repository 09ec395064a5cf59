package unnamed;

/**
 * How a platform account link creation ended.
 */
public final class PlatformAccountLinkCreateResponse extends ResultReply {
}
