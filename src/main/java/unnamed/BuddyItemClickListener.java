package unnamed;

import com.renlano.client.android.app.activities.CardView;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A tap on a buddy opens the chat with that buddy (ACTION_OPEN_CHAT with contactJid and
 * contactName), from a fragment or a screen. Made with an AnimationQueue it tells where a card
 * flight lands: the flying card leaves the table layout and the card it stood for (if any) shows.
 */
public final class BuddyItemClickListener implements AdapterView.OnItemClickListener {
    public final Object host;
    /** A buddy tapped while the screen could not open a chat yet (handlePendingClick opens it). */
    public IRosterEntry pendingEntry;

    public BuddyItemClickListener(Object host) {
        this.host = host;
    }

    public void land(View flyer, CardView landed) {
        AnimationQueue queue = (AnimationQueue) host;
        queue.layout.removeView(flyer);
        if (landed != null) {
            landed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        open((IRosterEntry) parent.getItemAtPosition(position));
    }

    /** Opens the chat of the buddy tapped while the screen was busy (DispatchRunnable kind 19). */
    public void handlePendingClick() {
        IRosterEntry entry = pendingEntry;
        pendingEntry = null;
        if (entry != null)
            open(entry);
    }

    public void open(IRosterEntry entry) {
        Intent intent = ActionIntents.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", entry.jid);
        intent.putExtra("contactName", entry.nickname);
        if (host instanceof Fragment)
            ((Fragment) host).startActivity(intent);
        else
            ((Activity) host).startActivity(intent);
    }
}
