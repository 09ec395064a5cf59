package unnamed;

/**
 * Small arithmetic of the table screen, the switch maps of its enums, and the names of the game
 * events of this game (the "ON_" names, codes 1..11) that the table sends its listeners.
 */
public final class MathUtils {
    /** The game events of this game by code; index 0 is unused. */
    public static final String[] PROTOCOL_EVENTS = {null, "ON_PLAYER_MOVE_STARTED", "ON_PLAYER_MOVED", "ON_DEALING",
            "ON_GETTING_CARDS", "ON_REDEALING", "ON_ROUND_FINISHED", "ON_AUTOMOVES_CHANGED", "ON_GAME_STATE_CHANGED",
            "ON_OPEN_TRICK_CARDS", "ON_PUT_CARDS", "ON_HUMAN_PUT_CARDS"};

    public static String toProtocolEvent(int code) {
        return PROTOCOL_EVENTS[code];
    }

    /** The code of a game event name, 0 for another name. */
    public static int getSharedEventCode(String name) {
        for (int code = 1; code < PROTOCOL_EVENTS.length; code++) {
            if (PROTOCOL_EVENTS[code].equals(name)) {
                return code;
            }
        }
        return 0;
    }

    /** The case of an event code: codes count from 1. */
    public static int getEventId(int code) {
        return code - 1;
    }

    /**
     * Switch maps: 2 maps a table action (0 a move of the user, 1 the automatic moves switch) to
     * its case 1 or 2; 4 maps a suit to its case 1..4.
     */
    public static int[] getMapping(int which) {
        switch (which) {
            case 4:
                return new int[] {1, 2, 3, 4};
            default:
                return new int[] {1, 2};
        }
    }

    /** The index of a 1-based switch case. */
    public static int getIndex(int value) {
        return value - 1;
    }

    /** The switch map of enum which, by ordinal: the darkening kinds of a card view (2). */
    public static int[] ordinals(int which) {
        return new int[] {1, 2};
    }

    /** (total - used) / parts + base: the start that centres used in total. */
    public static int subtractDivideAdd(int total, int used, int parts, int base) {
        return (total - used) / parts + base;
    }

    /** The offset that centres size in space, plus base. */
    public static int centeredPosition(int space, int size, int parts, int base) {
        return (space - size) / parts + base;
    }

    /** The point at fraction t from start towards end, plus base less start: (end - start) * t + base. */
    public static float interpolate(float end, float start, float t, float base) {
        return (end - start) * t + base;
    }
}
