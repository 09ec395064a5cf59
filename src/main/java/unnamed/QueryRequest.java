/*
 * Immutable holder of a parser, an item list, options and a label. The list is stored by
 * reference, not copied, so later changes to it show through.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class QueryRequest {
    public final Parser parser;
    public final List items;
    public final Options options;
    public final String label;
    public QueryRequest(Parser parser, List items, Options options, String label) {
        this.parser = parser;
        this.items = items;
        this.options = options;
        this.label = label;
    }
    public static final int NONE = 0;

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
