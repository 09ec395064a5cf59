// Plain stand-in for androidx.media3's audio session state, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AudioSessionState {
    public int audioSessionId;
    public Object handler;
}
