package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over items: each row is inflated from one layout and filled by bindView.
 */
public abstract class RecyclerAdapterBase extends BaseAdapter {
    public final Context context;
    public final int layoutResId;
    public ArrayList items = new ArrayList();

    public RecyclerAdapterBase(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public abstract void bindView(View view, int position, Object item);

    public void add(Object item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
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
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResId, parent, false);
        bindView(view, position, items.get(position));
        return view;
    }
}
