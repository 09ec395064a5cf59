// Plain stand-in for gson's reader over a stream, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class CharStreamReader {
    public CharStreamReader(java.io.InputStream stream, java.nio.charset.Charset charset) {
    }
}
