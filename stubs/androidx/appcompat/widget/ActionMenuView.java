// Plain stand-in for androidx.appcompat's ActionMenuView (an AAR, not served as a jar): its
// presenter (u), none until a menu is shown.
package androidx.appcompat.widget;

public class ActionMenuView {
    public b u;
}
