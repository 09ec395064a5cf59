package unnamed;

/**
 * How a time zone change ended.
 */
public final class TimeZoneResponse extends ResultReply {
}
