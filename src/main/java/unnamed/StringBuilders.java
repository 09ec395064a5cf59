package unnamed;

/**
 * String builder helpers.
 */
public final class StringBuilders {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    /** Appends the value and the closing text and gives the builder's string. */
    public static String appendAndClose(StringBuilder sb, Object value, Object close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
