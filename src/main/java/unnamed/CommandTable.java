package unnamed;

/**
 * The quick messages of a table chat: a key and the text sent.
 */
public final class CommandTable {
    public static final Object[] entries = {
            new String[] {"hello", "Hello!"},
            new String[] {"good_luck", "Good luck!"},
            new String[] {"well_played", "Well played!"},
            new String[] {"thanks", "Thanks!"},
            new String[] {"good_game", "Good game!"},
            new String[] {"bye", "Bye!"},
    };
}
