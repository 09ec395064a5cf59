package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

/**
 * The chat of a table screen: the lines of its channel (the game's lines of the table, and the
 * players' messages the messaging service brings) go into the adapter, shown by one list at a
 * time.
 */
public class ChatController implements ChatLog.Listener {
    public final Context context;
    public final Object roster;
    public final BuddiesRefresher refresher;
    public final ChatAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String channel;
    public BuddyService buddyService;
    public ListView listView;
    public boolean chatActive;
    public boolean enabled;

    public ChatController(Context context, Object roster, BuddiesRefresher refresher, ChatAdapter adapter) {
        this.context = context;
        this.roster = roster;
        this.refresher = refresher;
        this.adapter = adapter;
    }

    /**
     * The controller listens to its channel from the first service on; a further service keeps
     * that listener, since setting it again would hand the adapter the lines it holds already.
     */
    public void setBuddyService(BuddyService service) {
        boolean listening = buddyService != null && channel != null;
        if (listening && service == null) {
            ChatLog.forChannel(channel).setListener(null);
        }
        buddyService = service;
        chatActive = service != null && channel != null;
        enabled = chatActive;
        if (chatActive && !listening) {
            ChatLog.forChannel(channel).setListener(this);
        }
        if (refresher != null) {
            refresher.run();
        }
    }

    public void setListView(ListView listView) {
        this.listView = listView;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onChatLogLine(final CharSequence line, final boolean system) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.addLine(line, system);
                if (listView != null) {
                    ViewUtils.scrollToBottom(listView);
                }
            }
        });
    }
}
