package dortanex.tech.dsp.unfiled;

import unnamed.AdResponse;

/**
 * What the ad server said about a request, passed on with a load failure.
 */
public final class RequestInfo {
    public final String requestID;

    public RequestInfo(String requestID) {
        this.requestID = requestID;
    }

    public static RequestInfo fromAdResponse(AdResponse adResponse) {
        return new RequestInfo(adResponse.requestId);
    }
}
