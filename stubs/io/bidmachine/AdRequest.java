// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine;

public class AdRequest {
    public Object adRequestParameters;

    public void processApiRequestSuccess(io.bidmachine.d response) {
    }

    public void processApiRequestFail(unnamed.EventCallback error, boolean fromCache) {
    }

    public void cancel() {
    }

    public static Object a(String message, Double price) {
        return null;
    }

    public static Object d(io.bidmachine.NetworkConfig config, String message) {
        return null;
    }
}
