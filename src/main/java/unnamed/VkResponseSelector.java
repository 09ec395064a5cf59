package unnamed;

/**
 * Stops on a case the app does not handle.
 */
public final class VkResponseSelector {
    public static void throwRuntime(String message) {
        throw new IllegalStateException(message);
    }
}
