package unnamed;

/**
 * The phases of a party. BKGameTable reads ROUND_PLAYING by its ordinal (4).
 */
public enum GamePhase {
    INITIALISING, DEALING_CARDS, REDEALING_CARDS, GETTING_CARDS, ROUND_PLAYING, ROUND_FINISHED,
    OPEN_TRICK_CARDS, PARTY_FINISHED, GAME_FINISHED
}
