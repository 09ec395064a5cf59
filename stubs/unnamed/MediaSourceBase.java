// Plain stand-in for the ad SDK's media source base class, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public abstract class MediaSourceBase {
}
