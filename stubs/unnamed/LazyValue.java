// Plain stand-in for BidMachine's lazy log message (protobuf's LazyField shape), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface LazyValue {
    Object get();
}
