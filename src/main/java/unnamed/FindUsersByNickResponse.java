package unnamed;

/**
 * How the search of users by nick ended.
 */
public final class FindUsersByNickResponse extends ResultReply {
}
