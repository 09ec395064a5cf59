// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class dj3 {
    public void b(yads.nx0 first, yads.va0 second) {
    }
}
