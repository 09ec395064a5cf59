// Plain stand-in for Google datatransport's event metadata, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class Metadata {
    public String name;
    public String value;

    public Metadata(String name, String value) {
    }
}
