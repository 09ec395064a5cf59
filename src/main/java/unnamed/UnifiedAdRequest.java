/*
 * Ad request subclass that builds its unified request params from UnifiedAdRequestParameters, and
 * clears that object's awaitingBid flag before the base class handles a bid payload.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.TargetingParams;
import io.bidmachine.protobuf.ResponsePayload;

public final class UnifiedAdRequest extends AdRequest {
    public UnifiedAdRequest(AdRequestParameters adRequestParameters) {
        super(adRequestParameters);
    }

    @Override
    public final UnifiedRequestParams createUnifiedAdRequestParams(AdRequestParameters adRequestParameters, TargetingParams targetingParams, AdRequestCallback adRequestCallback) {
        // The parameters passed in must be UnifiedAdRequestParameters; any other type throws
        // ClassCastException.
        return new UnifiedRequestParamsImpl((UnifiedAdRequestParameters) adRequestParameters, targetingParams, adRequestCallback);
    }

    @Override
    public final void processBidPayload(ResponsePayload responsePayload) {
        ((UnifiedAdRequestParameters) getAdRequestParameters()).awaitingBid = false;
        // The flag is cleared first, so it already reads false while the base class processes the
        // payload.
        super.processBidPayload(responsePayload);
    }
}
