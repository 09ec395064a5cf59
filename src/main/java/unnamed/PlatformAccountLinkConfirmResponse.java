package unnamed;

/**
 * How a platform account link confirmation ended.
 */
public final class PlatformAccountLinkConfirmResponse extends ResultReply {
}
