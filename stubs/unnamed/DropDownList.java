// Plain stand-in for appcompat's DropDownListView, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class DropDownList extends android.widget.ListView {
    public Object hoverCheck;

    public DropDownList(android.content.Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
