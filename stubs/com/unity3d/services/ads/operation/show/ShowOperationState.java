// Plain stand-in for Unity Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void b(ShowOperationState state, String message) {
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    }
}
