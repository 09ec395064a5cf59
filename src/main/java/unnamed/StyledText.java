package unnamed;

public final class StyledText {
    public final CharSequence text;
    public final int style;
    public final String tag;
    public final int value;

    public StyledText(int i, int i2, CharSequence charSequence, String str) {
        this.tag = str;
        this.value = i;
        this.text = charSequence;
        this.style = i2;
    }

    /**
     * Shorthand with style fixed at 16. Note the argument order differs from the main constructor.
     */
    public StyledText(String str, int i, String str2) {
        this(i, 16, str2, str);
    }
}
