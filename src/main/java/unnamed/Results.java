package unnamed;

/**
 * Result codes of the server's replies: 0 is success.
 */
public final class Results {
    public static boolean isSuccess(int resultCode) {
        return resultCode == 0;
    }
}
