// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class if0 {
    public static java.util.List a(yads.af0 target, String value, int position, yads.i73 source, int[] values) {
        return null;
    }

    public static java.util.List a(yads.af0 target, int[] extra, int position, yads.i73 source, int[] values) {
        return null;
    }
}
