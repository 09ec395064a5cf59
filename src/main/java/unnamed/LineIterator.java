/*
 * Iterates over the lines of the BufferedReader inside a LinesSequence, reading one line ahead.
 * hasNext reads and caches the next line and sets eof once readLine returns null. next hands out
 * the cached line and clears the cache, so the next hasNext reads again. remove always throws,
 * because the iteration is read-only.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final LinesSequence reader;
    public String nextLine;
    public boolean eof;

    public LineIterator(LinesSequence reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // A cached line answers at once, so repeated hasNext calls don't consume extra lines.
            if (nextLine != null) {
                return true;
            } else if (eof) {
                return false;
            } else {
                String line = ((BufferedReader) reader.reader).readLine();
                nextLine = line;
                if (line == null) {
                    // After the first null, eof stops any further reads from the reader.
                    eof = true;
                }
                return nextLine != null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows a reader exception such as IOException as it is, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        if (hasNext()) {
            String line = nextLine;
            // Clearing the cache makes the next hasNext read a new line.
            nextLine = null;
            return line;
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    // rethrows the reader's checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
