// Plain stand-in for BidMachine's shaded media3 FlagSet, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EventFlagsCompat extends FlagSet {
}
