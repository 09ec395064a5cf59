// Plain stand-in for BidMachine's ad source type, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public class AdSource {
}
