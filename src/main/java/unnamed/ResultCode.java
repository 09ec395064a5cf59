package unnamed;

/**
 * Result codes of the server's answers.
 */
public final class ResultCode {
    public static final int OK = 0;
    public static final int ERROR = 1;
}
