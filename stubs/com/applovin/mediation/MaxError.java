// Plain stand-in for AppLovin MAX's error (an ad SDK, not served as a jar).
package com.applovin.mediation;

public interface MaxError {
}
