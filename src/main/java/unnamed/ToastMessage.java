package unnamed;

/**
 * A toast of the table: its text, how long it stays (ms) and whether it is on screen.
 */
public class ToastMessage {
    public CharSequence text;
    public int duration;
    public boolean shown;
}
