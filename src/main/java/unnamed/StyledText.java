/*
 * Immutable holder for text, a tag, a value and a style.
 */
package unnamed;

public final class StyledText {
    public final CharSequence text;
    public final int style;
    public final String tag;
    public final int value;

    public StyledText(int value, int style, CharSequence text, String tag) {
        this.tag = tag;
        this.value = value;
        this.text = text;
        this.style = style;
    }

    public StyledText(String tag, int value, String text) {
        // Sets the style to 16 when only tag, value and text are given.
        this(value, 16, text, tag);
    }
}
