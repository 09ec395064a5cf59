// Plain stand-in for the AppLovin SDK's configuration (an ad SDK, not served as a jar): it holds
// nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
