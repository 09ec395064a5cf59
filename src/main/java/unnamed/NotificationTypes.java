package unnamed;

/**
 * The names of the table notifications (codes 1..30) that a table sends the listeners of its
 * places and of its game.
 */
public final class NotificationTypes {
    public static final String[] NAMES = {null, "PLAYER_GAME_OVER", "GAME_STARTED", "GAME_OVER", "MATCH_STARTED",
            "MATCH_FINISHED", "PARTY_STARTED", "PARTY_FINISHED", "TIMER_STARTED", "TIMER_STOPPED", "SIT_OUT_CHANGED",
            "STOOD_UP", "READY", "STATUS_CHANGED", "OWNER_CHANGED", "TABLE_INFO_CHANGED", "TABLE_ACTIVATED",
            "PLACE_IS_BUSY", "PLACE_IS_EMPTY", "BUYIN_CHANGED", "SAT_DOWN", "STOOD_UP_OK", "REQUEST_BUYIN",
            "BUYIN_ADDED", "SIT_OUT_STATUS", "INVITATION", "KICKED", "QUORUM_READY", "QUORUM_CANCEL",
            "GAME_SERVICE_UNAVAILABLE", "GAME_SERVICE_AVAILABLE"};

    public static String fromCode(int code) {
        return "BASE_ACTION_ON_" + NAMES[code];
    }
}
