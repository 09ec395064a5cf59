package unnamed;

/**
 * A request the session user sent to a roster contact and that is still unanswered.
 */
public enum AskState {
    NONE,
    SUBSCRIBE
}
