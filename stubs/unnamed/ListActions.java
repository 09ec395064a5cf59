// Plain stand-in for an androidx.fragment internal (renamed by the optimizer; not served as a
// jar): the list operation a merged class runs on a transition's views; it does nothing.
package unnamed;

import java.util.ArrayList;

public final class ListActions {
    public static void run(int kind, ArrayList list) {
    }
}
