package unnamed;

/**
 * How an account restore ended.
 */
public final class UserAccountRestoreResponse extends ResultReply {
}
