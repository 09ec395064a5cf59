// Plain stand-in for BidMachine's ad cache, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AdCache {
    public java.util.concurrent.ConcurrentHashMap<Object, Object> ads;
}
