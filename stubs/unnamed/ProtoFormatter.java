// Plain stand-in for BidMachine's protobuf TextFormat, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ProtoFormatter {
    public static String format(com.explorestack.protobuf.MessageOrBuilder message) {
        return null;
    }
}
