// Plain stand-in for BidMachine's log message supplier, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface MessageSupplier {
    Object get();
}
