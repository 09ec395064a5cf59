package unnamed;

/**
 * Joins text, a number, text, a number and text.
 */
public final class IntTextConcat {
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
