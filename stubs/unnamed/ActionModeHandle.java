// Plain stand-in for androidx.appcompat (an AAR, not served as a jar): an action mode, with nothing in it.
package unnamed;

public class ActionModeHandle {
}
