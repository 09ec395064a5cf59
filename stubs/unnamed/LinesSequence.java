// Plain stand-in for kotlin.io's LinesSequence, renamed into the unnamed package (kotlin's is private): the reader whose lines it gives.
package unnamed;

public final class LinesSequence {
    public final Object reader;

    public LinesSequence(Object reader) {
        this.reader = reader;
    }
}
