// Plain stand-in for Firebase Messaging's token deletion, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TokenDeletionHelper {
    public static int failureResult;
    public static java.util.concurrent.Executor executor;

    public static void finish(int result, android.content.Context context, TokenCallback callback) {
    }
}
