package unnamed;

/**
 * How the search of users by social ids ended.
 */
public final class FindUsersBySocialIdResponse extends ResultReply {
}
