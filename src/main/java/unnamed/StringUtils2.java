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
}
