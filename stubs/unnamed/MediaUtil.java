// Plain stand-in for androidx.media3's Util, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class MediaUtil {
    public static int ceilDivide(int numerator, int denominator) {
        return 0;
    }
}
