// Plain stand-in for androidx.core's WindowInsetsControllerCompat (API 30), renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ViewHolderApi30 {
    public android.view.View view;

    public ViewHolderApi30(android.view.View view) {
    }
}
