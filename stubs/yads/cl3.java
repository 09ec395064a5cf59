// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package yads;

public class cl3 {
}
