// Plain stand-in for the BidMachine ad SDK (not served): a tracking target, with nothing in it.
package unnamed;

public class TrackingTarget {
}
