package unnamed;

/**
 * An item of a list dialog: its icon (0 for none), the gravity of its text, the text and the
 * action it stands for.
 */
public class MenuListItem {
    public final int iconResId;
    public final int gravity;
    public final String text;
    public final String action;

    public MenuListItem(int iconResId, int gravity, String text, String action) {
        this.iconResId = iconResId;
        this.gravity = gravity;
        this.text = text;
        this.action = action;
    }

    @Override
    public String toString() {
        return text;
    }
}
