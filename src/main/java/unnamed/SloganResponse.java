package unnamed;

/**
 * How a slogan change ended.
 */
public final class SloganResponse extends ResultReply {
}
