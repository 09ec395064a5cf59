// Plain stand-in for kotlin's Function0, as bundled libraries use it, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface ValueSupplier {
    default Object invoke() {
        return null;
    }
}
