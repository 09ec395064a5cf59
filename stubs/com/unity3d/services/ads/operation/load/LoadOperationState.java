// Plain stand-in for Unity Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
