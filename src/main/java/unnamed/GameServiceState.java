package unnamed;

/**
 * Whether the game channel was up when asked.
 */
public final class GameServiceState {
    public final boolean available;

    public GameServiceState(boolean available) {
        this.available = available;
    }
}
