package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Shows all the lines of a chat, or only the game's own lines when the players' messages are
 * turned off.
 */
public class ChatFilter extends Filter {
    public final ChatAdapter adapter;
    public boolean showPlayersMessages;

    public ChatFilter(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<CharSequence> shown = new ArrayList<CharSequence>();
        for (int i = 0; i < adapter.allLines.size(); i++) {
            if (showPlayersMessages || adapter.systemLines.get(i)) {
                shown.add(adapter.allLines.get(i));
            }
        }
        FilterResults results = new FilterResults();
        results.values = shown;
        results.count = shown.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
