// Plain stand-in for Unity Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(com.unity3d.ads.IUnityAdsLoadListener listener, String placementId) {
    }
}
