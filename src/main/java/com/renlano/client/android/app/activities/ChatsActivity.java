/*
 * Runs a chat screen made of a horizontal roster of contacts, a message list and a bottom input
 * bar. onCreate builds the views and wires a ChatSessionController to the roster, the chat list
 * and this activity. Chats are opened through ChatOpenRunnable on the UI thread in three cases:
 * when the service binds with an ACTION_OPEN_CHAT intent, when a new intent arrives with that
 * action, and when a contact is picked in the dialog. Sending a message needs the BuddyService
 * obtained on bind, so nothing is sent while unbound. The input bar's controls are enabled only
 * while the roster has entries.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppServiceInterface;
import unnamed.BuddyItemClickListener;
import unnamed.BuddyService;
import unnamed.ChatMessageObserver;
import unnamed.ChatOpenRunnable;
import unnamed.ChatSessionController;
import unnamed.ChatTarget;
import unnamed.EditorActionListener;
import unnamed.GameEventListener;
import unnamed.RosterAdapter;
import unnamed.RosterListener;
import unnamed.SendMessageTask;
import unnamed.ServiceHolder;
import unnamed.SmileCatalog;
import unnamed.TextHelper;
import unnamed.TextWatcherAdapter;
import unnamed.UiUtils;
import unnamed.UsersAdapterCallback;
import unnamed.ViewUtils;

public class ChatsActivity extends BaseAppServiceActivity implements GameEventListener,
        RosterListener {
    public static final int    DEFAULT_VALUE = 0;

    public View               bottomBar;
    public EditText           messageEditor;

    public RosterAdapter              rosterAdapter;
    public ChatSessionController  chatController;
    public ServiceHolder           smilePicker;

    /**
     * Set on bind and cleared on unbind; sendMessage checks it for null before use.
     */
    public BuddyService               chatSession;
    public boolean            showAds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation, so a change to the ads setting takes effect only when the
        // activity is created again.
        showAds = !app.isAdsDisabled();

        // The keyboard starts hidden. Large screens resize the window around it, and other screens
        // pan the content instead.
        int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        if (UiUtils.isLargeScreen(this)) {
            softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        } else {
            softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        }
        getWindow().setSoftInputMode(softInputMode);

        setContentView(R$layout.chats);

        bottomBar = findViewById(R$id.bottomBar);
        rosterAdapter = new RosterAdapter(this, R$layout.contact_item);
        // The adapter reports game events and roster changes back to this activity.
        rosterAdapter.eventListener = this;
        rosterAdapter.usersCallback = new UsersAdapterCallback(rosterAdapter, 0);
        rosterAdapter.rosterListener = this;
        HListView rosterView = (HListView) findViewById(R$id.roster);
        rosterView.setOnItemClickListener(new BuddyItemClickListener(this));
        rosterView.setEmptyView(findViewById(android.R.id.empty));
        rosterView.setAdapter(rosterAdapter);

        messageEditor = (EditText) findViewById(R$id.messageEditor);
        messageEditor.setOnEditorActionListener(new EditorActionListener(this, 0));
        messageEditor.addTextChangedListener(new TextWatcherAdapter(messageEditor));
        // Smiles picked through this holder are inserted into messageEditor; PickSmileDialog is
        // given it.
        smilePicker = new ServiceHolder(messageEditor, new SmileCatalog(this, 0), false, 24);

        // The controller's fields are all assigned here before addListener registers it, so it
        // holds its chat map, observer, placeholder target and views before any callback reaches
        // it.
        chatController = new ChatSessionController();
        chatController.chats = new HashMap<>();
        chatController.messageObserver = new ChatMessageObserver(chatController, 1);
        chatController.noChat = new ChatTarget(null, null);
        chatController.activity = this;
        chatController.rosterAdapter = rosterAdapter;
        chatController.chatView = (ListView) findViewById(R$id.chat);
        chatController.rosterView = rosterView;
        addListener(chatController);

        // Called for the views' side effect; their return values are not kept here and their
        // clicks arrive in onClick.
        findClickableView(R$id.sendMessage);
        findClickableView(R$id.addContact);
        findClickableView(R$id.pickSmile);

        // Sets the bottom bar's state from the roster, which is still empty here, before any
        // service data arrives.
        updateInputEnabled();

        ViewGroup bannerWrapper = (ViewGroup) findViewById(R$id.banner_wrapper);
        // The banner wrapper exists only in some layouts; without it, ad handling is skipped.
        if (bannerWrapper == null) {
            return;
        }
        if (showAds) {
            AdManager.getInstance(app).showBanner(bannerWrapper);
        } else {
            bannerWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R$id.sendMessage) {
            sendMessage();
        } else if (viewId == R$id.addContact) {
            FragmentManager fm = getFragmentManager();
            PickContactDialog pickContactDialog = new PickContactDialog();
            Bundle paramsBundle = new Bundle();
            // Limits the picker to friends, whether or not they are online; the chosen contact
            // comes back through onContactPicked.
            paramsBundle.putBoolean("isOnlyFriends", true);
            paramsBundle.putBoolean("isOnlyOnline", false);
            pickContactDialog.setArguments(paramsBundle);
            pickContactDialog.show(fm, "pick_contact_dialog");
        } else if (viewId == R$id.pickSmile) {
            FragmentManager fm = getFragmentManager();
            PickSmileDialog pickSmileDialog = new PickSmileDialog(smilePicker);
            pickSmileDialog.show(fm, "pick_smile");
        }
    }

    @Override
    public final void onServiceBound(AppServiceInterface service) {
        super.onServiceBound(service);
        try {
            chatSession = service.getBuddyService();
            Intent intent = getIntent();
            // The intent is read only once the service is bound, since opening the chat needs the
            // controller and a live session.
            if (intent.getAction().endsWith("ACTION_OPEN_CHAT")) {
                String jid = intent.getStringExtra("contactJid");
                String name = intent.getStringExtra("contactName");
                final ChatTarget initialChat = new ChatTarget(jid, name);
                chatController.activity.runOnUiThread(new ChatOpenRunnable(chatController, initialChat, true, 0));
                // indexOf relies on ChatTarget equality and gives -1 when the target is not yet in
                // the roster.
                rosterAdapter.setSelectedPosition(rosterAdapter.items.indexOf(initialChat));
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceUnbound() {
        super.onServiceUnbound();
        chatSession = null;
    }

    public final void sendMessage() {
        BuddyService cs = chatSession;
        if (cs == null) {
            return;
        }
        String message = messageEditor.getText().toString();
        // Nothing is sent when the text is empty or no chat is active; the editor is left
        // unchanged.
        if (TextHelper.isEmpty(message) || chatController.activeChat == null) {
            return;
        }
        // The send runs on the app handler rather than inline here.
        runOnAppHandler(new SendMessageTask(this, cs, chatController.activeChat, message, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Repurposes the menu key to open the smile picker while input is enabled; returning false
        // means no options menu is shown.
        if (messageEditor.isEnabled()) {
            FragmentManager fm = getFragmentManager();
            PickSmileDialog pickSmileDialog = new PickSmileDialog(smilePicker);
            pickSmileDialog.show(fm, "pick_smile");
        }
        return false;
    }

    @Override
    public final void updateInputEnabled() {
        final ArrayList<View> enableViews = new ArrayList<View>();
        ViewUtils.findViewsWithTag(bottomBar, "dependsOnActiveChat", enableViews);
        boolean isBuddyListEmpty = rosterAdapter.isEmpty();
        // The input counts as active whenever the roster has at least one entry.
        boolean isChatActive = !isBuddyListEmpty;
        if (isBuddyListEmpty) {
            // An emptied roster also discards any half-typed message.
            messageEditor.getText().clear();
        }
        for (View view : enableViews) {
            view.setEnabled(isChatActive);
        }
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        String action = newIntent.getAction();
        if (action.endsWith("ACTION_OPEN_CHAT")) {
            String jid = newIntent.getStringExtra("contactJid");
            String name = newIntent.getStringExtra("contactName");
            final ChatTarget initialChat = new ChatTarget(jid, name);
            chatController.activity.runOnUiThread(new ChatOpenRunnable(chatController, initialChat, true, 0));
            rosterAdapter.setSelectedPosition(rosterAdapter.items.indexOf(initialChat));
        }
    }

    @Override
    public final void onContactPicked(IRosterEntry contact, Bundle paramsBundle) {
        // A null contact, for example when the dialog ends without a pick, opens nothing.
        if (contact != null) {
            final ChatTarget contactJid = new ChatTarget(contact.jid, contact.nickname);
            chatController.activity.runOnUiThread(new ChatOpenRunnable(chatController, contactJid, true, 0));
            rosterAdapter.setSelectedPosition(rosterAdapter.items.indexOf(contactJid));
        }
    }
}
