// Plain stand-in for appcompat's ListViewAutoScrollHelper, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ListAutoScroller {
    public DropDownList targetView;
    public DropDownList listView;
    public RampScroller scroller;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public boolean shouldAnimate() {
        return false;
    }
}
