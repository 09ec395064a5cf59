/*
 * Wraps a Throwable as a failure value. FAILURE carries a fixed message, and a null throwable
 * throws NullPointerException at getClass.
 */
package unnamed;

public final class Failure {
    public static final Failure FAILURE;
    public final Throwable failure;

    static {
        FAILURE = new Failure(new FailureCause("Failure occurred while trying to finish a future.", 0));
    }

    public Failure(Throwable failure) {
        super();
        boolean captureCauses = FutureBase.captureCauses;
        // null check
        failure.getClass();

        this.failure = failure;
    }
}
