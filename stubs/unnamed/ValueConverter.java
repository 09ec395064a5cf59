// Plain stand-in for a bundled library's value converter, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ValueConverter {
    public ValueConverter(int kind) {
    }

    public String asString(Object value) {
        return null;
    }

    public Float asFloat(Object value) {
        return null;
    }

    public Integer asInteger(Object value) {
        return null;
    }
}
