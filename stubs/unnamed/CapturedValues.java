// Plain stand-in for androidx.transition's TransitionValues, renamed into the unnamed package (not served as a jar): the values captured for a view, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CapturedValues {
    public final Map values = new HashMap();
}
