/*
 * Value object that holds one base64 string as a media source; equality, hash code and text form
 * all come from that string, so it must not be null or equals and hashCode throw.
 */
package unnamed;

public final class Base64MediaSource extends MediaSourceBase {
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Base64MediaSource && base64.equals(((Base64MediaSource) other).base64);
    }

    public final int hashCode() {
        return this.base64.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Base64MediaSource(base64="), base64, ')');
    }

    public Base64MediaSource(String base64) {
        super();
        this.base64 = base64;
    }

    public final String base64;
}
