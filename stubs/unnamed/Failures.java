// Plain stand-in for a bundled library's argument check helper, renamed into the unnamed package (not served as a jar): it throws IllegalArgumentException.
package unnamed;

public final class Failures {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
