// Plain stand-in for Unity Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.ads;

public class UnityAds {
    public static void a(com.unity3d.ads.IUnityAdsShowListener listener, String placementId, Throwable error) {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsShowCompletionState {
    }
}
