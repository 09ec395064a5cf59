// Plain stand-in for AppLovin's Unity Ads adapter (an AAR, not served as a jar): its step that hands
// a Unity token to the signal listener; nothing asks Unity for a token.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        listener.onSignalCollected(token);
    }
}
