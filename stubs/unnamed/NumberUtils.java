// Plain stand-in for Guava's Ints.saturatedCast, renamed into the unnamed package (Guava is not on the build's class path): the long as an int, clamped to the int range.
package unnamed;

public final class NumberUtils {
    public static int clampToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
