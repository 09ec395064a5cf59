// Plain stand-in for androidx.core's WindowInsetsControllerCompat (before API 30), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ViewHolderLegacy {
    public ViewHolderLegacy(android.view.View view) {
    }
}
