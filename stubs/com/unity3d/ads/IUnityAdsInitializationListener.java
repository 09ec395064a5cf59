// Plain stand-in for Unity Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
