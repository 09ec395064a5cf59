package unnamed;

/**
 * How a locality change ended.
 */
public final class LocalityResponse extends ResultReply {
}
