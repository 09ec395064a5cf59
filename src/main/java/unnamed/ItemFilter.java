/*
 * Filters and sorts a FilterableAdapter's items for an Android Filter. The constraint is split on
 * semicolons, and the tokens showFull, showEmpty and showPlaying each lift one exclusion based on
 * slot counts and playing state. performFiltering then narrows the result by maximum score 6, 8 or
 * 12 according to the adapter's flags. publishResults hands the list back to the adapter and
 * notifies it. The first filter call saves the adapter's current items as originalItems, and each
 * pass works on a copy taken under the adapter's lock.
 */
package unnamed;

import android.widget.Filter;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemFilter extends Filter {
    /**
     * adapter and owner both refer to the same adapter passed to the constructor.
     */
    public final FilterableAdapter adapter;
    public final FilterableAdapter owner;

    public ItemFilter(FilterableAdapter filterableAdapter) {
        this.owner = filterableAdapter;
        this.adapter = filterableAdapter;
    }

    public final Filter.FilterResults filterItems(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // The snapshot is taken once, so later passes filter the saved original list rather than
        // an already filtered one.
        if (this.adapter.originalItems == null) {
            this.adapter.setOriginalItems(new ArrayList(this.adapter.items));
        }
        String[] split = TextHelper.toStringOrEmpty(charSequence).split(";");
        boolean showFull = TextHelper.containsEqual("showFull", split);
        boolean showEmpty = TextHelper.containsEqual("showEmpty", split);
        boolean showPlaying = TextHelper.containsEqual("showPlaying", split);
        // With all three tokens present no item can be excluded, so the copy is returned without
        // the per-item checks.
        boolean showAll = showFull && showEmpty && showPlaying;
        // Results of these two calls are not used.
        int unused = FilterableAdapter.counter;
        Objects.toString(charSequence);
        if (showAll) {
            ArrayList allItems;
            synchronized (this.adapter.lock) {
                allItems = new ArrayList(this.adapter.originalItems);
            }
            filterResults.values = allItems;
            filterResults.count = allItems.size();
        } else {
            ArrayList allItems;
            synchronized (this.adapter.lock) {
                allItems = new ArrayList(this.adapter.originalItems);
            }
            ArrayList matching = new ArrayList();
            Iterator it = allItems.iterator();
            while (it.hasNext()) {
                FilterItem filterItem = (FilterItem) it.next();
                ProtoHolder protoHolder = filterItem.holder;
                int capacity = protoHolder.capacity;
                int freeSlots = protoHolder.freeSlots;
                boolean playing = protoHolder.playing;
                // Without showFull, an item with zero free slots is dropped; without showEmpty,
                // one whose free slots equal its capacity; without showPlaying, one that is
                // playing. For example, the constraint "showFull" keeps an idle item with capacity
                // 4 and 0 free, but drops one with 4 of 4 free.
                if (showFull || freeSlots != 0) {
                    if (showEmpty || freeSlots != capacity) {
                        if (showPlaying || !playing) {
                            matching.add(filterItem);
                        }
                    }
                }
            }
            filterResults.values = matching;
            filterResults.count = matching.size();
        }
        // Sorting applies to whichever list was built, so both branches come back ordered when a
        // comparator is set.
        if (this.adapter.comparator != null) {
            Collections.sort((List) filterResults.values, this.adapter.comparator);
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults results = filterItems(charSequence);
        if (results.count != 0) {
            FilterableAdapter filterableAdapter = this.owner;
            boolean showScore6 = filterableAdapter.showScore6;
            // Score filtering is skipped when all three score flags are set (every listed score
            // passes) or when none is set (results return unfiltered).
            if (!showScore6 || !filterableAdapter.showScore8 || !filterableAdapter.showScore12) {
                if (!showScore6 && !filterableAdapter.showScore8 && !filterableAdapter.showScore12) {
                    return results;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                ArrayList matching = new ArrayList();
                for (FilterItem filterItem : (List<FilterItem>) results.values) {
                    // maxScore is read from the table properties once and cached on the item for
                    // later passes.
                    if (filterItem.maxScore == null) {
                        filterItem.maxScore = TableProperties.getInt("maxscore", filterItem.holder.gameParams.properties);
                    }
                    int intValue = filterItem.maxScore.intValue();
                    // Only 6, 8 and 12 are tested, so an item with any other maxscore, such as 10,
                    // never matches here.
                    if ((filterableAdapter.showScore6 && intValue == 6) || ((filterableAdapter.showScore8 && intValue == 8) || (filterableAdapter.showScore12 && intValue == 12))) {
                        matching.add(filterItem);
                    }
                }
                filterResults.values = matching;
                filterResults.count = matching.size();
                return filterResults;
            }
        }
        return results;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        this.adapter.setFilteredItems((List) filterResults.values);
        // An empty result calls notifyDataSetInvalidated instead of notifyDataSetChanged.
        if (filterResults.count > 0) {
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.notifyDataSetInvalidated();
        }
    }
}
