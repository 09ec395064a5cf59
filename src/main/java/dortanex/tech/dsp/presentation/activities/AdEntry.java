/*
 * Pairs an ad ID with its AdResponse.
 */
package dortanex.tech.dsp.presentation.activities;

import unnamed.AdResponse;

public final class AdEntry {

    public final String adId;
    public final AdResponse adPayload;

    public final String adName;

    public AdEntry(String adId, AdResponse adPayload) {
        this.adId = adId;
        this.adPayload = adPayload;
        // The name is copied here, so adPayload must not be null.
        this.adName = adPayload.name;
    }
}
