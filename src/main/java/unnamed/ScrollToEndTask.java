package unnamed;

import android.widget.ListView;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Kind 1: the chat list of a game fragment (target) scrolls to its last line, once laid out.
 * Kind 2: once the game channel is back, comes up again to each table the user was at, since
 * the server's new session does not know of him there.
 */
public final class ScrollToEndTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollToEndTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ListView chatList = ((GameFragment) target).chatList;
            if (chatList != null && chatList.getAdapter() != null && chatList.getAdapter().getCount() > 0) {
                chatList.setSelection(chatList.getAdapter().getCount() - 1);
            }
            return;
        }
        TableServiceClient client = (TableServiceClient) target;
        for (Object table : client.tableManager.tables.values()) {
            client.rejoinTable((Table) table);
        }
    }
}
