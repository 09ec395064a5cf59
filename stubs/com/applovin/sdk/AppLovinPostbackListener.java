// Plain stand-in for the AppLovin SDK (an AAR, not served as a jar): told how a postback went;
// nothing sends postbacks.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
