// Plain stand-in for ironSource LevelPlay (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
