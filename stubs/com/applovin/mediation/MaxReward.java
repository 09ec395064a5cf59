// Plain stand-in for AppLovin MAX's reward (an ad SDK, not served as a jar).
package com.applovin.mediation;

public interface MaxReward {
}
