package dortanex.tech.unfiled;

/**
 * How a banner is laid out. This build of the SDK has no banner ad; the config is only kept.
 */
public final class BannerConfig {
}
