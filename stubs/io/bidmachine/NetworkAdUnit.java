// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine;

public class NetworkAdUnit {
    public String getId() {
        return null;
    }
}
