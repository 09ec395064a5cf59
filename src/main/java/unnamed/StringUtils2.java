package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;

import java.io.IOException;

/**
 * Small helpers shared by generated code.
 */
public final class StringUtils2 {

    private StringUtils2() {}

    /** Reads a length-delimited Player result from the input. */
    public static Player readPlayer(CodedInputStreamMicro input) throws IOException {
        Player player = new Player();
        input.readMessage(player);
        return player;
    }

    /** The text without its last count characters (from the end, skipping skip more). */
    public static String removeLast(int count, int skip, String text) {
        return text.substring(0, Math.max(0, text.length() - count - skip));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** One step of a generated hash: (the float's bits + acc) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (Float.floatToIntBits(value) + acc) * multiplier;
    }
}
