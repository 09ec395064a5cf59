// Plain stand-in for the explorestack protobuf runtime (BidMachine's) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.explorestack.protobuf;

public class g5 {
    public java.util.List<Object> a;
    public java.util.List<Object> b;
    public java.util.List<Object> c;
    public java.util.List<Object> d;
    public java.util.List<Object> e;
}
