// Plain stand-in for androidx.work (WorkManager) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.work;

public class Data {
    public String b(String key) {
        return null;
    }
}
