package unnamed;

/**
 * Inserts the smile picked by its position in Smileys.ENTRIES.
 */
public interface EmojiListener {
    void insertEmoji(int itemId);
}
