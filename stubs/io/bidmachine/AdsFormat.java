// Plain stand-in for BidMachine's AdsFormat (not served as a jar); no member of it is named, so it has none.
package io.bidmachine;

public class AdsFormat {
}
