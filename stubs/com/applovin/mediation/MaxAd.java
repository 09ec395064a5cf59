// Plain stand-in for AppLovin MAX's loaded-ad handle (an ad SDK, not served as a jar).
package com.applovin.mediation;

public interface MaxAd {
}
