package dortanex.tech.core;

/**
 * Callbacks for interstitial ads. This build of the SDK has no interstitial ad, so none is called.
 */
public interface InterstitialListener {
}
