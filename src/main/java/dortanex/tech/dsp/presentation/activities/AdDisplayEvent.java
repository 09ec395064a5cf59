package dortanex.tech.dsp.presentation.activities;

import android.view.View;

import dortanex.tech.dsp.unfiled.AdConfig;

import unnamed.AdResponse;

/**
 * The ad's answer to its screen's AdCreatedEvent: what the screen shows.
 */
public final class AdDisplayEvent {
    public final String adId;
    public final AdConfig adConfig;
    public final AdResponse adResponse;
    public final View view;

    public AdDisplayEvent(String adId, AdConfig adConfig, AdResponse adResponse, View view) {
        this.adId = adId;
        this.adConfig = adConfig;
        this.adResponse = adResponse;
        this.view = view;
    }
}
