// Plain stand-in for HListView's OverScroller.SplineOverScroller, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AxisScroller {
    public int startPosition;
    public int finalPosition;
}
