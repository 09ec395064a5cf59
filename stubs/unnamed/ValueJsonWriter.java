// Plain stand-in for gson's JsonWriter, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ValueJsonWriter {
    public java.io.Writer out;

    public ValueJsonWriter(java.io.Writer out, boolean serializeNulls, boolean htmlSafe, boolean prettyPrint, boolean lenient) {
    }

    public void writeValue(Object value) {
    }

    public void finish() {
    }
}
