// Plain stand-in for a bundled library's options type, renamed into the unnamed package (not served as a jar): the one member named (by ScaledRenderSpec), whether to clip.
package unnamed;

public class Options {
    public boolean clip;
}
