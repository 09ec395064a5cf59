package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The roster of the chat screen: one row (the layout given) per contact, showing its nick; the
 * row of the open chat is selected. The roster comes through usersCallback; each change is told
 * to rosterListener.
 */
public final class RosterAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutResId;
    public final ArrayList<IRosterEntry> items = new ArrayList<IRosterEntry>();
    public GameEventListener eventListener;
    public UsersAdapterCallback usersCallback;
    public RosterListener rosterListener;
    public int selectedPosition = -1;

    public RosterAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void setItems(List entries) {
        IRosterEntry selected = selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
        items.clear();
        items.addAll(entries);
        selectedPosition = selected != null ? items.indexOf(selected) : -1;
        notifyDataSetChanged();
        if (rosterListener != null) {
            rosterListener.updateInputEnabled();
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        return items.get(position).getNumericId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResId, parent, false);
        ((TextView) row.findViewById(R$id.name)).setText(items.get(position).nickname);
        row.setSelected(position == selectedPosition);
        return row;
    }
}
