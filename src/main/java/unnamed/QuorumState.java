package unnamed;

/**
 * The dialogs of the table while it waits for a game: the quorum is ready (the start
 * countdown), or players are awaited.
 */
public enum QuorumState {
    QUORUM_READY, WAITING_PLAYERS
}
