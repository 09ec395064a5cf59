package unnamed;

/**
 * How an account deletion ended.
 */
public final class UserAccountDeleteResponse extends ResultReply {
}
