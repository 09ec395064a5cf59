package unnamed;

/**
 * How a birthday change ended.
 */
public final class BirthdayResponse extends ResultReply {
}
