package unnamed;

/**
 * How a privacy properties change ended.
 */
public final class PrivacyChangeResponse extends ResultReply {
}
