package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 3: a click on a line of the chat goes to the chat listener.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatActionListener listener;
    public final int kind;

    public ItemClickListener(ChatActionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onClick(view);
    }
}
