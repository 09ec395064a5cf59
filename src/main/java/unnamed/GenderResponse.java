package unnamed;

/**
 * How a gender change ended.
 */
public final class GenderResponse extends ResultReply {
}
