package unnamed;

/**
 * How the platform account links request ended.
 */
public final class PlatformAccountLinksResponse extends ResultReply {
}
