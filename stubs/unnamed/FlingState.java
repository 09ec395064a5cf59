// Plain stand-in for HListView's fling runnable, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class FlingState {
    public it.sephiroth.android.library.widget.AbsHListView listView;
    public EdgeScroller scroller;

    public void finish() {
    }
}
