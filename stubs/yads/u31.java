// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public interface u31 {
    void a(android.graphics.drawable.Drawable drawable);
}
