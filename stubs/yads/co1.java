// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class co1 {
    public static void a(co1 target, yads.gl3 first, yads.cl3 second) {
    }
}
