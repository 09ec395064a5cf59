package dortanex.tech.core;

/**
 * Callbacks for banner ads. This build of the SDK has no banner ad, so none is called.
 */
public interface BannerListener {
}
