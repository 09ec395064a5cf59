package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * One list made of sections shown one after another: fixed views and adapters. A hidden section
 * shows no rows. Each section's rows are their own view type.
 */
public final class ConcatAdapter extends BaseAdapter {
    public AdapterSectionList sections;

    public void addView(View view) {
        ViewListAdapter adapter = new ViewListAdapter();
        adapter.views.add(view);
        addAdapter(adapter);
    }

    public void addAdapter(ListAdapter adapter) {
        AdapterSection section = new AdapterSection();
        section.adapter = adapter;
        ((ArrayList) sections.items).add(section);
        sections.cache = null;
    }

    /** The visible sections, computed again after the cache was dropped. */
    public ArrayList<AdapterSection> visibleSections() {
        if (sections.cache == null) {
            ArrayList<AdapterSection> visible = new ArrayList<AdapterSection>();
            for (Object o : (ArrayList) sections.items) {
                if (((AdapterSection) o).visible)
                    visible.add((AdapterSection) o);
            }
            sections.cache = visible;
        }
        return (ArrayList<AdapterSection>) sections.cache;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (AdapterSection section : visibleSections())
            count += section.adapter.getCount();
        return count;
    }

    /** The section holding the row, with position made the row's place in that section. */
    public AdapterSection sectionAt(int[] position) {
        for (AdapterSection section : visibleSections()) {
            int count = section.adapter.getCount();
            if (position[0] < count)
                return section;
            position[0] -= count;
        }
        throw new IndexOutOfBoundsException("no row " + position[0]);
    }

    @Override
    public Object getItem(int position) {
        int[] p = {position};
        return sectionAt(p).adapter.getItem(p[0]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int[] p = {position};
        return sectionAt(p).adapter.isEnabled(p[0]);
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, ((ArrayList) sections.items).size());
    }

    @Override
    public int getItemViewType(int position) {
        int[] p = {position};
        AdapterSection section = sectionAt(p);
        if (section.adapter.getItemViewType(p[0]) == IGNORE_ITEM_VIEW_TYPE)
            return IGNORE_ITEM_VIEW_TYPE;
        return ((ArrayList) sections.items).indexOf(section);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] p = {position};
        return sectionAt(p).adapter.getView(p[0], convertView, parent);
    }
}
