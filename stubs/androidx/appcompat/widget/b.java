// Plain stand-in for androidx.appcompat's ActionMenuPresenter under its obfuscated name (an AAR,
// not served as a jar): k() tells whether its overflow menu is showing; the stand-in shows none.
package androidx.appcompat.widget;

public class b {
    public boolean k() {
        return false;
    }
}
