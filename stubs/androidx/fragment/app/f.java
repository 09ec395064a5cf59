// Plain stand-in for androidx.fragment (an AAR, not served as a jar): an obfuscated internal
// class a merged class runs; it does nothing.
package androidx.fragment.app;

public class f {
    public void d() {
    }
}
