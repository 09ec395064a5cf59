// Plain stand-in for an obfuscated class of the explorestack protobuf runtime (BidMachine's) (not served as a jar); no member of it is named, so it has none.
package com.explorestack.protobuf;

public class e5 {
}
