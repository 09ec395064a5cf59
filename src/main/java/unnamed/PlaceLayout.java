package unnamed;

/**
 * Where a seat goes on the table (places.xml): its cell (col, row), its position key (1..4, -1
 * for the user's own seat) and the cells of its views by view id (ViewLayout).
 */
public class PlaceLayout {
    public int col;
    public int row;
    public String id;
    public int position;
    public IntMap views;
}
