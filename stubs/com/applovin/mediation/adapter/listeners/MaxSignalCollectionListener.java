// Plain stand-in for AppLovin MAX (an AAR, not served as a jar): the listener of a bidding
// signal's collection; nothing collects signals.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);

    void onSignalCollectionFailed(String message);
}
