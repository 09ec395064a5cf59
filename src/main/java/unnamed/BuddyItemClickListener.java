package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A tap on a buddy opens the chat with that buddy (ACTION_OPEN_CHAT with contactJid and
 * contactName), from a fragment or a screen.
 */
public final class BuddyItemClickListener implements AdapterView.OnItemClickListener {
    public final Object host;

    public BuddyItemClickListener(Object host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IRosterEntry entry = (IRosterEntry) parent.getItemAtPosition(position);
        Intent intent = ActionIntents.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", entry.jid);
        intent.putExtra("contactName", entry.nickname);
        if (host instanceof Fragment)
            ((Fragment) host).startActivity(intent);
        else
            ((Activity) host).startActivity(intent);
    }
}
