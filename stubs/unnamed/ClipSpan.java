// Plain stand-in for a bundled library's clipping renderer, renamed into the unnamed package (not served as a jar), named by ScaledRenderSpec: its options say whether it clips.
package unnamed;

public class ClipSpan implements Renderer {
    public Options options = new Options();
}
