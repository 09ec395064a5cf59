// Plain stand-in for BidMachine's view utils, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ViewLookup {
    public static android.view.View findContentView(android.content.Context context, android.view.View view) {
        return null;
    }
}
