// Plain stand-in for the BidMachine ad SDK (not served): the obfuscated tracker; it sends nothing.
package io.bidmachine;

public class i {
    public static void a(java.util.List urls, unnamed.TrackingTarget target, int action, unnamed.TrackingError error) {
    }
}
