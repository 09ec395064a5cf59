// Plain stand-in for Guava futures internals (bundled, obfuscated): the switch of AbstractFuture for capturing causes.
package unnamed;

public final class FutureBase {
    public static boolean captureCauses;
}
