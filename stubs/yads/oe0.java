// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by SupplierFactory; it does nothing.
package yads;

public class oe0 {
    public static Object a() {
        return null;
    }
}
