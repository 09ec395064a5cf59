// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class kb0 {
    public static void a(yads.ye target, java.util.List values, yads.af argument) {
    }

    public static void a(yads.ye target, yads.me2 value, yads.af argument) {
    }

    public static void a(yads.ye target, yads.p83 value, yads.af argument) {
    }
}
