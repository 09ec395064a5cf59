// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine;

public class q {
    public unnamed.InitState b;
}
