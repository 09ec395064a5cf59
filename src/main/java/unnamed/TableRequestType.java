package unnamed;

/**
 * What a table's event queue carries: a server reply or event for the table, a listener to add
 * or remove, or a change of the game service. Table.handleEvent switches on the ordinal, so the
 * order of the constants is the order of its cases.
 */
public enum TableRequestType {
    GAME_EVENT,
    COME_UP_SPECTATOR_RESPONSE,
    SIT_DOWN_SPECTATOR_RESPONSE,
    STAND_UP_SPECTATOR_RESPONSE,
    ADD_BUY_IN_RESPONSE,
    CHANGE_SIT_OUT_RESPONSE,
    LEAVE_SPECTATOR_RESPONSE,
    SET_PLAYER_SESSION_PARAMETER,
    /** No event is queued under this slot; it keeps the ordinals of the later constants. */
    UNUSED,
    ADD_GAME_ACTIONS_LISTENER,
    REMOVE_GAME_ACTIONS_LISTENER,
    SPECTATOR_READY_RESPONSE,
    ON_REJOINED_TO_TABLE,
    GAME_SERVICE_AVAILABLE,
    GAME_SERVICE_UNAVAILABLE
}
