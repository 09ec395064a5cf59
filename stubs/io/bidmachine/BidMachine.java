// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine;

public class BidMachine {
    public static Object c(String message, java.util.List values) {
        return null;
    }
}
