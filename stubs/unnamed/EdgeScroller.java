// Plain stand-in for HListView's OverScroller, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EdgeScroller {
    public AxisScroller scrollerX;
    public AxisScroller scrollerY;

    public boolean isFinished() {
        return false;
    }
}
