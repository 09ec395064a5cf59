// Plain stand-in for AppLovin MAX (an AAR, not served as a jar): told that a loaded ad expired and
// was reloaded; no ad expires here.
package com.applovin.mediation;

public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
