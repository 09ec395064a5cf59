package unnamed;

/**
 * Sizes a row of overlapping cards.
 */
public final class OverlapUtils {
    /** count steps of step pixels, plus the last card and the margins. */
    public static int multiplyAndAdd(int count, int step, int last, int margins) {
        return count * step + last + margins;
    }
}
