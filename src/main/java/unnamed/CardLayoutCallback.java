package unnamed;

/**
 * Told the table's scale: the size of a table cell in pixels.
 */
public interface CardLayoutCallback {
    void setScale(float scale);
}
