// Plain stand-in for the explorestack protobuf runtime (BidMachine's) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
