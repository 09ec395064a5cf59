package unnamed;

/**
 * Fails at once on a value that must be there.
 */
public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
