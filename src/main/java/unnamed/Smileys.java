package unnamed;

/**
 * The smiles: for each, the name of its drawable and the text that stands for it in a message.
 */
public final class Smileys {
    public static final Object[] ENTRIES = new Object[25];

    static {
        for (int i = 0; i < ENTRIES.length; i++) {
            ENTRIES[i] = new String[] {"smiles_r" + (i / 5 + 1) + "_c" + (i % 5 + 1), ":s" + (i + 1) + ":"};
        }
    }
}
