// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class d51 {
    public static void a(d51 target, yads.v41 value, android.graphics.drawable.Drawable drawable) {
    }
}
