package unnamed;

/**
 * What a service call that the service does not offer throws.
 */
public final class ServiceErrors {
    private ServiceErrors() {}

    public static void notImplemented() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
