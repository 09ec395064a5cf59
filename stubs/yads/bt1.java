// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class bt1 {
    public static void a(bt1 target, String value, Throwable error) {
    }
}
