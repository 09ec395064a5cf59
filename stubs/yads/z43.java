// Plain stand-in for Yandex Mobile Ads (not served as a jar), named by SupplierFactory: a supplier.
package yads;

public interface z43 {
    Object get();
}
