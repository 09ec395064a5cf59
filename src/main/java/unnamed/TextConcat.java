package unnamed;

/**
 * Joins three pieces of text.
 */
public final class TextConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
