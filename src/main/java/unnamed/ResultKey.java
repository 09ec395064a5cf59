package unnamed;

import java.util.ArrayList;

/**
 * A request of a ResultHolder and the handlers waiting for its result. Subclasses say which
 * requests are equal, so that handlers of an equal request join the pending one.
 */
public class ResultKey {
    public final ArrayList handlers = new ArrayList();
}
