// Plain stand-in for a bundled library's iterator error helper, renamed into the unnamed package (not served as a jar): it throws NoSuchElementException.
package unnamed;

import java.util.NoSuchElementException;

public final class Iterators {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
