// Plain stand-in for gson's stream charset, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class StreamCharsets {
    public static java.nio.charset.Charset DEFAULT;
}
