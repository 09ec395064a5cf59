package unnamed;

import java.util.Random;

/**
 * The rules' random generator, made on first use (the first dealer of a game).
 */
public class RandomHolder {
    public Random random;
}
