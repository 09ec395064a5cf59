// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine;

public class ApiRequest {
    public static Object a(Throwable error, java.net.URLConnection connection) {
        return null;
    }
}
