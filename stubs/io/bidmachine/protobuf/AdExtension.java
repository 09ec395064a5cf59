// Plain stand-in for BidMachine's AdExtension protobuf message (not served as a jar); only the nested event configuration type, which has no named members.
package io.bidmachine.protobuf;

public class AdExtension {
    public static class EventConfiguration {
    }
}
