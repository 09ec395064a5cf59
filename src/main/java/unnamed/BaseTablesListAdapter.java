package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * The rows of a list from a row layout; a tapped row is told to the listener.
 */
public abstract class BaseTablesListAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public final int rowLayoutId;
    public ArrayList items = new ArrayList();
    public TablesListCallbacks listener;

    public BaseTablesListAdapter(Context context, int rowLayoutId) {
        this.context = context;
        this.rowLayoutId = rowLayoutId;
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(rowLayoutId, parent, false);
        bindView(row, items.get(position));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick((AdapterView) parent, position);
                }
            }
        });
        return row;
    }

    public abstract void bindView(View row, Object item);
}
