// Plain stand-in for an ad SDK's playback error type, renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public class ErrorInfo {
}
