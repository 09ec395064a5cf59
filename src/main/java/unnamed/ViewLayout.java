package unnamed;

/**
 * The cell of one view of a seat, relative to the seat.
 */
public class ViewLayout {
    public int col;
    public int row;
    public String id;
}
