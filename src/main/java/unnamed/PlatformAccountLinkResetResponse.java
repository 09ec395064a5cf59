package unnamed;

/**
 * How a platform account link reset ended.
 */
public final class PlatformAccountLinkResetResponse extends ResultReply {
}
