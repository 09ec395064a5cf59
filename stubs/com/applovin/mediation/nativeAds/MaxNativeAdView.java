// Plain stand-in for AppLovin MAX (an AAR, not served as a jar): a native ad's view; none is made.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
