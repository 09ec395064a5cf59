// Plain stand-in for androidx.appcompat's Toolbar (an AAR, not served as a jar): only the fields
// a merged class reads under their obfuscated names (its menu view b, menu host H, menu callback
// P); nothing shows it.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

import unnamed.MenuCallback;

public class Toolbar {
    public ActionMenuView b = new ActionMenuView();
    public MenuHostHelper H = new MenuHostHelper();
    public MenuCallback P;
}
