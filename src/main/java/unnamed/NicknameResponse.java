package unnamed;

/**
 * How a nick change ended.
 */
public final class NicknameResponse extends ResultReply {
}
