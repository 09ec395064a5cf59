package unnamed;

import java.util.ArrayList;

/**
 * A list holder by kind. 11: the sections of a ConcatAdapter (items, of AdapterSection), with
 * the visible ones cached until a section changes (cache set to null).
 */
public final class AdapterSectionList {
    public final int kind;
    public final boolean flag;
    public Object items;
    public Object cache;

    public AdapterSectionList(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
