package unnamed;

/**
 * The move codes of MoveContext (1 deal, 2 redeal, 3 get cards, 4 put cards, 5 open tricks) as
 * positions 0..4.
 */
public final class MoveTypes {
    public static int ordinalOf(int code) {
        return code - 1;
    }
}
