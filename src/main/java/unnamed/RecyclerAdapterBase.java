package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over its own items: each row is inflated from one layout, set up once in
 * newView and filled with its item in bindView.
 */
public abstract class RecyclerAdapterBase extends BaseAdapter {
    public final Context context;
    public final int itemLayoutId;
    public ArrayList items = new ArrayList();

    public RecyclerAdapterBase(Context context, int itemLayoutId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void bindView(View view, int position, Object item);

    public void newView(View view) {
    }

    public void add(Object item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
            newView(view);
        }
        bindView(view, position, items.get(position));
        return view;
    }
}
