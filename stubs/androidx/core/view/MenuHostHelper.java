// Plain stand-in for androidx.core's MenuHostHelper (an AAR, not served as a jar): the menu
// providers it holds (b).
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
