package unnamed;

/**
 * How a locale change ended.
 */
public final class LocaleResponse extends ResultReply {
}
