package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The lines of a table's chat: the game's own lines (system) and the players' messages, which
 * the filter may hide.
 */
public class ChatAdapter extends RecyclerAdapterBase {
    public ChatActionListener actionListener;
    public boolean disableAntialiasing;
    public Filter filter;
    public Runnable updateCallback;
    public final ArrayList<CharSequence> allLines = new ArrayList<CharSequence>();
    public final ArrayList<Boolean> systemLines = new ArrayList<Boolean>();

    public ChatAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public void addLine(CharSequence line, boolean system) {
        allLines.add(line);
        systemLines.add(system);
        if (system || ((ChatFilter) filter).showPlayersMessages) {
            items.add(line);
        }
        notifyDataSetChanged();
        if (updateCallback != null) {
            updateCallback.run();
        }
    }

    @Override
    public void bindView(View view, int position, Object item) {
        TextView text = (TextView) view;
        text.setText((CharSequence) item);
        text.getPaint().setAntiAlias(!disableAntialiasing);
    }
}
