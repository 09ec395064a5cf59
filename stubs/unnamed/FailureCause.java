// Plain stand-in for Guava futures internals (bundled, obfuscated): the cause of a failed future.
package unnamed;

public class FailureCause extends Throwable {
    public FailureCause(String message, int kind) {
        super(message);
    }
}
