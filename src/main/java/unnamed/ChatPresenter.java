package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;

/**
 * The actions on a contact of the buddies screen (its menu, open chat, invite to a table) for
 * the screen that shows them.
 */
public final class ChatPresenter {
    /** The actions the menu of a buddy offers, in the menu's order. */
    public static final String[] BUDDY_ACTIONS = {"profile", "open_chat", "invite_to_table", "where_is_playing"};

    public final Activity activity;
    /** The table the presenter last opened (where a contact plays), and its game service. */
    public TableController tableController;
    public IGameService gameService;

    public ChatPresenter(Activity activity) {
        this.activity = activity;
    }

    /** Shows the menu of the actions available on the contact (DispatchRunnable4 kind 17). */
    public void showActions(ContactEntry contact, String[] actions) {
        new DispatchRunnable4(this, contact, actions, 17).run();
    }

    /**
     * Profile is always there; chatting and inviting not with an ignored contact. Friendship and
     * the ignore list are not changed from this menu (no service of the client does it).
     */
    public static boolean isActionAvailable(ContactEntry contact, String action) {
        if ("profile".equals(action))
            return true;
        if ("open_chat".equals(action) || "invite_to_table".equals(action) || "where_is_playing".equals(action))
            return !contact.isIgnored();
        return false;
    }

    /** Carries out the action picked in the menu (SmileCatalog kind 9). */
    public void onAction(final ContactEntry contact, String action) {
        if ("profile".equals(action)) {
            Intent intent = ActionIntents.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", contact.getNumericId());
            activity.startActivity(intent);
        } else if ("open_chat".equals(action)) {
            Intent intent = ActionIntents.createIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", contact.getJid());
            intent.putExtra("contactName", contact.getTitle());
            activity.startActivity(intent);
        } else if ("invite_to_table".equals(action)) {
            ((BaseApplication) activity.getApplication()).runTask(new Runnable() {
                @Override
                public void run() {
                    inviteToTable(contact);
                }
            });
        } else if ("where_is_playing".equals(action)) {
            ((BaseApplication) activity.getApplication()).runTask(new Runnable() {
                @Override
                public void run() {
                    openContactsTable(contact);
                }
            });
        }
    }

    /** Opens the first table the contact sits at (TaskRunnable kind 26); none: nothing opens. */
    public void openContactsTable(ContactEntry contact) {
        BaseAppServiceActivity host = (BaseAppServiceActivity) activity;
        AppServiceInterface service = host.appService;
        if (service == null)
            return;
        try {
            gameService = service.getGameService();
            ArrayList tables = gameService.getPlayerTables(host.getApp().getGameId(), contact.getNumericId());
            if (!tables.isEmpty())
                host.getApp().handler.post(new TaskRunnable(26, this, tables.get(0)));
        } catch (RemoteException e) {
            Log.w("ChatPresenter", "Can't find where " + contact.getTitle() + " plays", e);
        }
    }

    /** Whether a chat message allows the action: open_chat needs its sender. */
    public static boolean canHandle(ChatMessageData message, String action) {
        return "open_chat".equals(action) && message.hasFrom && message.from != 0;
    }

    /** open_chat: the chat with the message's sender. */
    public void handle(ChatMessageData message, String action) {
        if (!"open_chat".equals(action))
            return;
        Intent intent = ActionIntents.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", message.from + "@" + IConnectionConfiguration.getInstance((BaseApplication) activity.getApplication()).getServers().get(0).getHost());
        intent.putExtra("contactName", message.fromNick);
        activity.startActivity(intent);
    }

    /**
     * Invites the contact to the first table the user sits at (none: table 0, which the server
     * refuses); the answer is shown by DispatchRunnable4 kind 18.
     */
    public void inviteToTable(ContactEntry contact) {
        BaseAppServiceActivity host = (BaseAppServiceActivity) activity;
        AppServiceInterface service = host.appService;
        if (service == null)
            return;
        try {
            IGameService gameService = service.getGameService();
            BaseApplication app = host.getApp();
            ArrayList tables = gameService.getPlayerTables(app.getGameId(), app.getUserInfo().userId);
            long tableId = tables.isEmpty() ? 0 : ((ProtoHolder) ((ITableInfo) tables.get(0)).proto).id;
            IInvitationResponse response = gameService.invite(contact.getNumericId(), tableId);
            if (response != null)
                app.handler.post(new DispatchRunnable4(this, response, contact.getTitle(), 18));
        } catch (RemoteException e) {
            Log.w("ChatPresenter", "Can't invite " + contact.getTitle(), e);
        }
    }
}
