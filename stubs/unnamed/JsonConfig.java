// Plain stand-in for gson's Gson settings, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class JsonConfig {
    public boolean serializeNulls;
    public boolean htmlSafe;
    public boolean prettyPrint;
    public boolean lenient;
}
