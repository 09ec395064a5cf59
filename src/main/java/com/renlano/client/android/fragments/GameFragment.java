/*
 * Runs one game table screen: it builds the seat views, the table chat, the gift animations,
 * toasts, an in-table dialog and screenshots, and connects them to the app's game and buddy
 * services. onCreate builds the event queue and the chat pipeline and starts listening to
 * preferences. onViewCreated then fills the places array and the chat list that the service
 * callbacks use. Following the table waits for both a bound service and onActivityCreated.
 * onServiceConnected registers tableListener under tableId and hands the services to the avatars,
 * gift controller and chat. onServiceDisconnected undoes those steps, with tableSession marking
 * whether the table is being followed.
 */
package com.renlano.client.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.valvoro.client.android.app.burkozel.R$animator;
import com.valvoro.client.android.app.burkozel.R$bool;
import com.renlano.client.android.app.base.R$dimen;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$integer;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$menu;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TextSwitcher;
import com.renlano.client.android.views.TimerView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.AnimationLauncher;
import unnamed.ScrollToEndTask;
import unnamed.EventQueue;
import unnamed.PlaceState;
import unnamed.ItemClickListener;
import unnamed.ServiceHolder;
import unnamed.ActionIntents;
import unnamed.ChatActionListener;
import unnamed.PlaceTask;
import unnamed.CardAdapter;
import unnamed.ScreenshotCallback;
import unnamed.GiftPlace;
import unnamed.AnimatorEndListener;
import unnamed.TableProperties;
import unnamed.AnimationEndListener;
import unnamed.GiftAnimationController;
import unnamed.BuddyService;
import unnamed.PlaceView;
import unnamed.HolderTask;
import unnamed.PositionEvaluator;
import unnamed.InflateListener;
import unnamed.EventDispatcher;
import unnamed.AnimationHost;
import unnamed.DeferredAction;
import unnamed.KeyListener;
import unnamed.ChatController;
import unnamed.InviteTask;
import unnamed.GamePlaceView;
import unnamed.GameActionsListenerStub;
import unnamed.IGameService;
import unnamed.TouchHandler;
import unnamed.IntMap;
import unnamed.PlaceLayout;
import unnamed.ActionHandler;
import unnamed.EditorActionListener;
import unnamed.ParcelUtils;
import unnamed.TextWatcherAdapter;
import unnamed.ViewUtils;
import unnamed.ViewLayout;
import unnamed.GameFragmentHolder;
import unnamed.ProtoHolder;
import unnamed.SendTask;
import unnamed.AppServiceInterface;
import unnamed.SmileCatalog;
import unnamed.UiUtils;
import unnamed.ToastMessage;
import unnamed.BuddiesScrollListener;
import unnamed.BuddiesRefresher;
import unnamed.HandCardsController;
import unnamed.ImageService;
import unnamed.SeatManager;
import unnamed.GameEventListener;
import unnamed.TextUtils2;
import unnamed.LeaveTask;
import unnamed.ChatFilter;
import unnamed.TextHelper;
import unnamed.DialogClickHandler;
import unnamed.ChatAdapter;

/**
 * View clicks come in through onClick and go to handleClick. Preference changes come in through
 * onSharedPreferenceChanged. Subclasses fill in the hooks that return nothing or false here, above
 * all createPlace.
 */
public class GameFragment
extends AppServiceFragment
implements
    View.OnClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    GameEventListener
{

    /**
     * Indexed by place count and place index; the values are keys of
     * {@link #placeConfigs}.
     */
    public static int[][] placeSeats;

    /**
     * Request code given to startActivityForResult by requestAddBuyIn; onActivityResult passes
     * this code on to super.
     */
    protected static final int ADD_BUYIN_REQUEST = 0;
    /**
     * Request code for the invite picker; onActivityResult handles it by starting an InviteTask
     * for the chosen user.
     */
    protected static final int PICK_USER_REQUEST = 2;

    /**
     * onCreate looks up each of these tags and dismisses any matching dialog;
     * "spectators_list_dialog" is the tag handleClick shows the spectators dialog under.
     */
    private static final String[] DIALOG_TAGS = new String[] { "pick_contact_dialog", "spectators_list_dialog", "save_screenshot_dialog" };

    /**
     * Key of this table: it is used to register and remove tableListener, to look up the chat
     * channel, and as the extra for invites, spectators and the table id label.
     */
    public long tableId;
    /**
     * When true, onServiceConnected calls notifyTournamentTable, and the tournamentInfo button may
     * open tournament info.
     */
    public boolean isTournament;
    /**
     * Tournament info opens only if this is above 0 and isTournament is set.
     */
    public long tournamentId;

    /**
     * Set from service.getBuddyService() on connect and handed to chatController as its buddy
     * service; null again after disconnect.
     */
    public BuddyService gameService;
    /**
     * requestAddBuyIn reads buy-in limits and the game money type from its proto's gameParams.
     */
    public ITableInfo tableInfo;
    /**
     * Non-null only while the table is followed, from onServiceConnected until
     * onServiceDisconnected. onActivityCreated and onServiceUnbound use it to tell whether
     * following has started.
     */
    public IGameService tableSession;
    /**
     * Created in setupChatPanel around messageEditor; handed to PickSmileDialog when the pickSmile
     * menu item is chosen.
     */
    public ServiceHolder smileInput;
    /**
     * Shows the head of toastQueue; it is found in onViewCreated and must exist before showToast
     * is called.
     */
    public TextView toastView;
    /**
     * Null until getTableDialogView inflates table_dialogViewStub, unless the layout already has a
     * table_dialog view.
     */
    public View tableDialog;
    /**
     * Shown and hidden together with the table dialog.
     */
    public View tableDialogPane;
    /**
     * Type of the dialog now on screen; hideDialog hides only when the caller passes this same
     * value.
     */
    public Enum dialogType;


    /**
     * Place layouts keyed by the values in placeSeats; onViewCreated applies one to each place.
     */
    public IntMap placeConfigs;
    /**
     * Null when the layout has no stub; showTableChat inflates it the first time the full-screen
     * chat opens.
     */
    public ViewStub fullScreenChatStub;
    public EditText messageEditor;
    public ListView fullScreenChatList;

    /**
     * Number of seats built in onViewCreated; it must be set before then and is also the first
     * index into placeSeats.
     */
    public int placeCount;
    /** Maps place number (starting from 1) to its {@link PlaceView} instance*/
    public SparseArray places;
    // Place numbers start from 1
    public int currentPlace = -1;

    /**
     * Built in onCreate with a dispatcher that refers back to the queue itself.
     */
    public EventQueue eventQueue;
    public AnimationHost mainHandler;
    /**
     * showNextToast only peeks, so the head stays in the queue while shown; its shown flag keeps
     * it from being shown twice.
     */
    public final ConcurrentLinkedQueue toastQueue = new ConcurrentLinkedQueue();
    public ListView chatList;
    public View chatPanel;

    public ChatController chatController;
    public ChatAdapter chatAdapter;
    /**
     * Shared by the chat adapter, the chat list's touch, item and key listeners, and the chat
     * touch handler.
     */
    public ChatActionListener chatHandler;

    public GiftAnimationController giftAnimator;

    /**
     * The same instance must be passed to both addGameActionsListener and
     * removeGameActionsListener.
     */
    public GameActionsListenerStub tableListener =
        new GameActionsListenerStub(this);

    /**
     * -1 means no owner has been received yet; updateOwner uses this to report the first owner.
     */
    public long ownerUserId = -1L;

    /**
     * Set when a screenshot starts; while true, further screenshot clicks do nothing.
     */
    public boolean screenshotInProgress = false;
    /**
     * Made on the first screenshot when sound is on, reused later, and released in onDestroy.
     */
    public MediaPlayer shutterPlayer = null;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The dispatcher holds a reference back to its queue, so the queue's pendingEvents are set
        // only after the link is made.
        EventQueue queue = new EventQueue();
        queue.dispatcher = new EventDispatcher(queue, 6);
        queue.pendingEvents = new PriorityQueue<>();
        eventQueue = queue;

        // dismiss dialogs left over from a previous instance of this fragment
        for (String dialogTag: DIALOG_TAGS) {
            DialogFragment dialog = (DialogFragment)getFragmentManager().findFragmentByTag(dialogTag);
            if (dialog != null)
                dialog.dismiss();
        }

        // One chat handler serves the adapter and the chat list listeners added in onViewCreated.
        chatHandler = new ChatActionListener(this, 2);

        Activity activity = getActivity();
        chatAdapter = new ChatAdapter(activity, R$layout.game_chat_message);
        chatAdapter.actionListener = chatHandler;
        // Read from a resource flag so message rows can be drawn without antialiasing, matching
        // the TextView change in onViewCreated.
        chatAdapter.disableAntialiasing =
            activity.getResources().getBoolean(R$bool.disable_antialiasing_in_gameplay);
        // The filter starts with players' messages shown and is then corrected from the stored
        // preference below.
        ChatFilter filter = new ChatFilter(chatAdapter);
        filter.showPlayersMessages = true;
        chatAdapter.filter = filter;
        chatController = new ChatController(getActivity(),
            null, new BuddiesRefresher(this), chatAdapter);
        chatAdapter.updateCallback = new DeferredAction(this, 27);

        BaseApplication app = getApp();
        // Defaults to true when the preference was never saved, the same default
        // onSharedPreferenceChanged and setPlayersMessagesEnabled use.
        boolean showPlayersMessages =
            app.preferences.getBoolean("key_settings_show_players_messages", true);
        if (filter.showPlayersMessages != showPlayersMessages) {
            filter.showPlayersMessages = showPlayersMessages;
        }
        // Paired with the unregister call at the start of onDestroy.
        app.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy()
    {
        // Unregistered before anything is released, so a preference change cannot reach chat
        // objects while they are being taken down.
        getApp().preferences.unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroy();

        if (shutterPlayer != null) {
            shutterPlayer.release();
            shutterPlayer = null;
        }

        // releasing data
        for (int i = 0; i < places.size(); i++) {
            GamePlaceView place = (GamePlaceView)places.valueAt(i);
            SeatManager seatManager = place.seatManager;
            IntMap items = seatManager.items;
            // Repeats until items is empty by always removing the first key; the loop ends only if
            // removeItem takes that key out of items.
            while (items.size() > 0) {
                seatManager.removeItem(items.keyAt(0));
            }
            place.placeContainer.setVisibility(View.INVISIBLE);
            // The container is hidden first, then the place releases its own resources.
            place.release();
        }
    }

    /**
     * Builds every seat, wires the compact chat list, creates the gift animator and applies the
     * antialiasing and table id settings. The toast and dialog views are found before
     * super.onViewCreated runs.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        View btnLocalMenu = rootView.findViewById(R$id.btnLocalMenu);
        if (btnLocalMenu != null)
            btnLocalMenu.setOnClickListener(this);

        toastView = (TextView)rootView.findViewById(R$id.table_toast);
        tableDialog = rootView.findViewById(R$id.table_dialog);
        tableDialogPane = rootView.findViewById(R$id.table_dialog_pane);

        super.onViewCreated(rootView, savedInstanceState);

        // Capacity is placeCount; keys will be 1..placeCount.
        places = new SparseArray(placeCount);
        for (int i = 0; i < placeCount; i++) {
            // A subclass must return a GamePlaceView whose fragment field is set, because the
            // following lines cast to it and read its owner's view.
            PlaceView place = createPlace(i + 1); // call child's code to create place
            GamePlaceView placeView = (GamePlaceView)place;
            placeView.tableGroup = (CellLayout)placeView.fragment.getView()
                .findViewById(com.valvoro.client.android.app.burkozel.R$id.table_group);
            Context context = placeView.tableGroup.getContext();
            placeView.placeContainer = (CellLayout)ViewUtils.inflate(context, placeView.tableGroup,
                com.valvoro.client.android.app.burkozel.R$layout.place_view);
            CellLayout tableGroup = placeView.tableGroup;
            // If placesAnchor is not found, indexOfChild returns -1 and addView with -1 appends at
            // the end. Otherwise each place goes just before the anchor. Example: anchor at 3,
            // place 1 is inserted at 3 and the anchor moves to 4, so place 2 goes to 4 and the
            // places keep their order.
            int anchorIndex = tableGroup.indexOfChild(
                tableGroup.findViewById(com.valvoro.client.android.app.burkozel.R$id.placesAnchor));
            placeView.tableGroup.addView(placeView.placeContainer, anchorIndex);
            CellLayout container = placeView.placeContainer;
            placeView.nickView = (TextView)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.nick);
            placeView.avatarView = (AvatarView)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.avatar);
            placeView.placeBackground = container.findViewById(com.valvoro.client.android.app.burkozel.R$id.placeBackground);
            placeView.emptyPlaceLabel = (TextView)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.emptyPlaceLabel);
            // Prize button, move timer and party timer are optional in place_view; each one found
            // starts hidden, and the field stays null when missing.
            View prizeButton = placeView.placeContainer.findViewById(com.valvoro.client.android.app.burkozel.R$id.prizeButton);
            if (prizeButton != null) {
                prizeButton.setVisibility(View.INVISIBLE);
            }
            placeView.prizeButton = (ImageView)prizeButton;
            View moveTimer = placeView.placeContainer.findViewById(com.valvoro.client.android.app.burkozel.R$id.moveTimer);
            if (moveTimer != null) {
                moveTimer.setVisibility(View.INVISIBLE);
            }
            placeView.moveTimer = (ProgressBar)moveTimer;
            View partyTimer = placeView.placeContainer.findViewById(com.valvoro.client.android.app.burkozel.R$id.partyTimer);
            if (partyTimer != null) {
                partyTimer.setVisibility(View.INVISIBLE);
            }
            placeView.partyTimer = (TextView)partyTimer;
            placeView.curPointsLabel = (TextView)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.curPointsLabel);
            placeView.scoresSwitcher = (TextSwitcher)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.scores);
            // Supplies the text views that the scores switcher flips between.
            placeView.scoresSwitcher.setFactory(new ServiceHolder(14, placeView, container));
            AnimatorSet inAnimation = new AnimatorSet();
            // The in-animation runs translationY from 1 to 0 through PositionEvaluator, which
            // computes the actual value from these endpoints, while alpha fades in over the same
            // 300 ms.
            ValueAnimator inTranslation = ObjectAnimator.ofFloat(null, "translationY", new float[]{1.0F, 0.0F});
            PositionEvaluator evaluator = new PositionEvaluator(placeView);
            inTranslation.setEvaluator(evaluator);
            inAnimation.playTogether(inTranslation, ObjectAnimator.ofFloat(null, "alpha", new float[]{0.0F, 1.0F}));
            inAnimation.setDuration(300L);
            placeView.scoresSwitcher.setInAnimation(inAnimation);
            AnimatorSet outAnimation = new AnimatorSet();
            // The out-animation mirrors the in-animation: 0 to -1 through the same evaluator, with
            // alpha fading out, also 300 ms.
            ValueAnimator outTranslation = ObjectAnimator.ofFloat(null, "translationY", new float[]{0.0F, -1.0F});
            outTranslation.setEvaluator(evaluator);
            outAnimation.playTogether(outTranslation, ObjectAnimator.ofFloat(null, "alpha", new float[]{1.0F, 0.0F}));
            outAnimation.setDuration(300L);
            placeView.scoresSwitcher.setOutAnimation(outAnimation);
            placeView.statusView = (TextView)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.status);
            placeView.scoresSeparator = container.findViewById(com.valvoro.client.android.app.burkozel.R$id.scoresSeparator);
            placeView.takeCardsView = container.findViewById(com.valvoro.client.android.app.burkozel.R$id.takeCardsView);
            placeView.redealingHand = (LinearLayout)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.redealingHand);
            placeView.redealingCombination = (TextView)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.redealingCombination);
            placeView.handView = (CardsLayout)container.findViewById(com.valvoro.client.android.app.burkozel.R$id.hand);

            BKGameFragment gameFragment = placeView.fragment;
            HandCardsController handController = new HandCardsController();
            handController.fragment = gameFragment;
            // The controller joins the fragment's table states once. A scale is pushed to it only
            // when the table already has a nonzero tableScale.
            if (!gameFragment.tableStates.contains(handController)) {
                gameFragment.tableStates.add(handController);
                float cardScale = gameFragment.tableScale;
                if (cardScale != 0.0F) {
                    handController.setScale(cardScale);
                }
            }
            handController.actionView = gameFragment.getView()
                .findViewById(com.valvoro.client.android.app.burkozel.R$id.tableActionField);
            Activity activity = gameFragment.getActivity();
            CardAdapter cardAdapter = new CardAdapter(activity, com.valvoro.client.android.app.burkozel.R$layout.card);
            // The hand shows cards without selection; the adapter starts with an empty list that
            // the controller fills.
            cardAdapter.selectionEnabled = false;
            cardAdapter.controller = handController;
            cardAdapter.items = new ArrayList<>();
            handController.handAdapter = cardAdapter;
            handController.handOverlay = new ActionHandler(handController, 1);
            handController.counterView = gameFragment.getView()
                .findViewById(com.valvoro.client.android.app.burkozel.R$id.humanPlaceGlow);
            placeView.handController = handController;
            handController.attachCards(placeView.handView, false);

            // Maps each direct child's id to the child; children without an id share View.NO_ID,
            // and a later child with a repeated id replaces the earlier one.
            placeView.childViews = new IntMap();
            for (int j = 0; j < container.getChildCount(); j++) {
                View child = container.getChildAt(j);
                placeView.childViews.put(child.getId(), child);
            }
            // Every place starts unhighlighted, with no status text and marked empty until game
            // data arrives.
            placeView.setHighlighted(false);
            placeView.setStatusText("");
            placeView.setEmpty(true);

            // position of the place view inside the table group, 0 if absent
            int childCount = placeView.tableGroup.getChildCount();
            int placeIndex = 0;
            for (int j = 0; j < childCount; j++) {
                if (placeView.tableGroup.getChildAt(j) == placeView.placeContainer) {
                    placeIndex = j;
                    break;
                }
            }
            placeView.indexInTableGroup = placeIndex;
            placeView.placeContainer.setVisibility(View.INVISIBLE);

            // The config key comes from placeSeats[placeCount][i]; for example, with 4 places,
            // place 1 uses placeSeats[4][0]. placeSeats needs a row at index placeCount with
            // placeCount entries.
            place.applyLayout(i, (PlaceLayout)placeConfigs.get(placeSeats[placeCount][i]));
            // Keys are appended in ascending order, which SparseArray.append handles without
            // searching.
            places.append(i + 1, place);
        }

        fullScreenChatStub =
            (ViewStub)rootView.findViewById(R$id.fullScreenChatFrameStub);
        if (fullScreenChatStub != null) {
            // The full-screen chat is built only on first use, in showTableChat, so its listener
            // is attached now.
            fullScreenChatStub.setOnInflateListener(
                new InflateListener(this));
        }
        chatList = (ListView)rootView.findViewById(R$id.chat);

        TouchHandler scrollListener = new TouchHandler();
        // The touch handler starts out not tracking, with an empty touch rect, and reports to
        // chatHandler; the scroll listener shares it.
        scrollListener.tracking = false;
        scrollListener.touchRect = new Rect();
        scrollListener.listener = chatHandler;
        chatList.setOnTouchListener(scrollListener);
        chatList.setOnScrollListener(new BuddiesScrollListener(scrollListener, 1));
        chatList.setOnItemClickListener(new ItemClickListener(chatHandler, 3));
        chatList.setOnKeyListener(new KeyListener(chatHandler));

        // restores visibility of chatList when the full screen chat is hidden
        chatList.setTag(R$id.tag_visible, Boolean.TRUE);
        // Posted so the scroll to the last message runs after the list has been laid out.
        chatList.post(new ScrollToEndTask(this, 1));

        View btnMakeScreenshot = rootView.findViewById(R$id.btnMakeScreenshot);
        if (btnMakeScreenshot != null) {
            btnMakeScreenshot.setOnClickListener(this);
        }

        ViewGroup viewGroup =
            (ViewGroup)rootView.findViewById(R$id.table_group);
        GiftAnimationController controller = new GiftAnimationController();
        controller.places = new SparseArray<>();
        controller.fragment = this;
        controller.container = viewGroup;
        // The launcher starts gift animations inside the table group through a deferred action
        // bound to the controller.
        DeferredAction launchAction = new DeferredAction(controller, 28);
        controller.launcher = new AnimationLauncher(launchAction, viewGroup, 1);
        // Gift size and animation duration come from resources, so layouts for each screen size
        // can change them.
        controller.giftSize =
            getResources().getDimensionPixelOffset(R$dimen.gift_size);
        controller.duration =
            getResources().getInteger(R$integer.anim_gift_duration);
        giftAnimator = controller;
        controller.activity = (BaseActivity)getActivity();

        // disable antialiasing on all TextView widgets
        if (getResources().getBoolean(R$bool.disable_antialiasing_in_gameplay)) {
            List textViews =
                ViewUtils.findViewsOfType(rootView, TextView.class);
            for (Object view: textViews)
                ((TextView)view).getPaint().setAntiAlias(false);
        }

        TextView tableIdView = (TextView)rootView.findViewById(R$id.tableId);
        if (tableIdView != null) {
            // Formats the table id into the game_table_id string; skipped when the layout has no
            // such label.
            tableIdView.setText(getString(R$string.game_table_id, tableId));
        }
    }

    /**
     * Subclass hook, called once for each place number from 1 to placeCount; this base returns
     * null.
     */
    public PlaceView createPlace(int placeNumber) {
        return null;
    }

    /** Whether the screen's views are made: the table's first state is drawn on them. */
    public boolean viewReady;

    /**
     * The service may be bound as soon as the fragment is created (the screen was bound before),
     * but the table is followed only once the views it fills exist (onActivityCreated).
     */
    @Override
    public void onServiceBound(AppServiceInterface service)
    {
        // The service is kept even when views are not ready, so onActivityCreated can start
        // following the table later.
        this.appService = service;
        if (viewReady)
            super.onServiceBound(service);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // viewReady is set after super runs, so the super call sees the old state.
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        // The tableSession check skips a second start when following has already begun.
        if (appService != null && tableSession == null)
            super.onServiceBound(appService);
    }

    @Override
    public void onServiceUnbound()
    {
        // nothing to let go of when the table was never followed
        if (tableSession == null) {
            appService = null;
            return;
        }
        // Past this point the table is being followed, so the base class runs its full unbind.
        super.onServiceUnbound();
    }

    /**
     * Order matters: the game session and table listener come first, then the buddy service,
     * avatars, gift places and chat channel. A RemoteException at any step skips all the steps
     * after it without reporting anything.
     */
    @Override
    public final void onServiceConnected(final AppServiceInterface service)
    {
        this.appService = service;

        try {
            tableSession = service.getGameService();

            tableSession.addGameActionsListener(tableId, tableListener);

            gameService = service.getBuddyService();

            List<PlaceView> places =
                new ArrayList<PlaceView>(this.places.size());
            for (int i = 0; i < this.places.size(); i++) {
                PlaceView place = (PlaceView)this.places.valueAt(i);
                GamePlaceView view = (GamePlaceView)place;
                // An image service failure for one avatar is ignored, so the other places still
                // get theirs and are still passed to the gift animator.
                try {
                    ImageService imageService = service.getImageService();
                    view.avatarView.setImageService(imageService);
                } catch (RemoteException e) {
                    // ignore
                }
                places.add(place);
            }

            giftAnimator.attach(service, places);

            String newChannel =
                gameService.getTableChannel(tableId);
            String oldChannel = chatController.channel;
            // Channels are compared after TextUtils2.normalize and lower-casing, so "Table" and
            // "table" count as the same and the channel is kept.
            if (!UiUtils.areEqual(
                oldChannel == null ? null : TextUtils2.normalize(oldChannel).toLowerCase(),
                newChannel == null ? null : TextUtils2.normalize(newChannel).toLowerCase()))
            {
                // If a buddy service is already attached, it is detached, the channel is changed,
                // and it is attached again, so the controller moves to the new channel.
                BuddyService old = chatController.buddyService;
                if (old != null) {
                    chatController.setBuddyService(null);
                    chatController.channel = newChannel;
                    chatController.setBuddyService(old);
                } else {
                    chatController.channel = newChannel;
                }
            }
            // Attached after the channel is set, so the controller starts on the table's channel.
            chatController.setBuddyService(gameService);
            if (isTournament)
                service.notifyTournamentTable();
        } catch (RemoteException e) {
            // ignore
        }
    }

    /**
     * Undoes onServiceConnected: it removes the listener, clears the session and chat service,
     * ends running gifts on the UI thread and detaches avatars. appService is cleared even if a
     * remote call fails.
     */
    @Override
    public final void onServiceDisconnected()
    {
        try {
            tableSession.removeGameActionsListener(tableId, tableListener);
            // Clearing this marks the table as not followed, which onServiceUnbound and
            // onActivityCreated check.
            tableSession = null;
            chatController.setBuddyService(null);

            GiftAnimationController controller = giftAnimator;
            SparseArray giftPlaces = controller.places;
            for (int i = 0; i < giftPlaces.size(); i++) {
                GiftPlace gift = ((PlaceState)giftPlaces.valueAt(i)).gift;
                if (gift != null) {
                    // Each gift still in flight is finished through its controller's activity on
                    // the UI thread.
                    gift.controller.activity.runOnUiThread(new PlaceTask(gift, 1));
                }
            }
            controller.service = null;
            controller.placeOwners = null;

            for (int i = 0; i < places.size(); i++) {
                ((GamePlaceView)places.valueAt(i)).avatarView.setImageService(null);
            }

            gameService = null;
        } catch (RemoteException e) {
            // ignore
        }

        this.appService = null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R$menu.chat_message_edit_menu, menu);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The smile picker opens only while the full-screen chat panel is visible; other items go
        // to super.
        if (item.getItemId() == R$id.pickSmile &&
            chatPanel.getVisibility() == View.VISIBLE)
        {
            DialogFragment dialog = new PickSmileDialog(smileInput);
            dialog.show(getFragmentManager(), "pick_smile");
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key)
    {
        // The preference is read again and applied to the filter. A filter pass with no constraint
        // then rebuilds the shown messages, and the chat-dependent views are enabled or disabled
        // again.
        if ("key_settings_show_players_messages".equals(key)) {
            ChatFilter filter = (ChatFilter)chatAdapter.filter;
            boolean showPlayersMessages =
                getApp().preferences.getBoolean("key_settings_show_players_messages", true);
            if (filter.showPlayersMessages != showPlayersMessages) {
                filter.showPlayersMessages = showPlayersMessages;
            }
            chatAdapter.filter.filter(null);
            setPlayersMessagesEnabled(chatController.chatActive);
        }
    }

    @Override
    public final void onContactPicked(IRosterEntry entry, Bundle data)
    {
        // A null entry means nothing was picked, so no invite is sent.
        if (entry != null) {
            long userId = entry.numericId;
            String nick = entry.nickname;
            Activity ctx = getActivity();
            getApp().runTask(new InviteTask(this, userId, ctx, nick, 1));
        }
    }

    /**
     * Runs the action for the clicked view id; ids that match no button do nothing.
     */
    public final void handleClick(int viewId)
    {
        if (viewId == R$id.btnLeaveTable) {
            confirmLeaveTable();
        } else if (viewId == R$id.btnMakeScreenshot) {
            if (screenshotInProgress)
                return;
            screenshotInProgress = true;
            View root = getView().getRootView();
            HolderTask callback = new HolderTask(this, 26);
            // The drawing cache is on only long enough to copy it into a separate bitmap; if no
            // cache can be made, the callback gets null.
            root.setDrawingCacheEnabled(true);
            Bitmap drawingCache = root.getDrawingCache();
            Bitmap screenshot = drawingCache == null ? null : Bitmap.createBitmap(
                drawingCache);
            root.setDrawingCacheEnabled(false);
            if (screenshot != null) {
                root.getContext();
                // On the first screenshot the player is created and started only if sound is on.
                // If sound was off, the field stays null and the next screenshot tries to create
                // it again.
                if (shutterPlayer == null) {
                    BaseApplication app = getApp();
                    Uri shutterUri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
                    MediaPlayer player;
                    if (shutterUri != null && UiUtils.isSoundEnabled(app)) {
                        player = MediaPlayer.create(app, shutterUri);
                        UiUtils.startPlayback(player, true);
                    } else {
                        player = null;
                    }
                    shutterPlayer = player;
                    if (player != null) {
                        player.setOnCompletionListener(null);
                    }
                }
                else {
                    BaseApplication app = getApp();
                    MediaPlayer player = shutterPlayer;
                    // Later screenshots reuse the existing player, but only while sound is
                    // enabled.
                    if (player != null && UiUtils.isSoundEnabled(app)) {
                        UiUtils.startPlayback(player, false);
                    }
                }

                ScreenshotCallback screenshotCallback =
                    new ScreenshotCallback(callback, screenshot);
                final ViewGroup rootView = (ViewGroup)root.getRootView();
                // A white overlay over the whole window gives a camera-flash effect: alpha goes 0
                // to 0.9 over 100 ms, then 0.9 to 0 over 400 ms starting at 100 ms, 500 ms in all.
                final View overlay = new View(root.getContext());
                overlay.setBackgroundColor(0xFFFFFFFF);
                rootView.addView(overlay,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
                rootView.bringChildToFront(overlay);
                int fadeInDuration = 100;
                int fadeOutDuration = 400;
                AlphaAnimation alphaIn = new AlphaAnimation(0f, 0.9f);
                alphaIn.setDuration(fadeInDuration);
                alphaIn.setInterpolator(
                    new AccelerateInterpolator(1f));
                AlphaAnimation alphaOut = new AlphaAnimation(0.9f, 0f);
                alphaOut.setStartOffset(fadeInDuration);
                alphaOut.setDuration(fadeOutDuration);
                alphaOut.setInterpolator(
                    new DecelerateInterpolator(1f));
                AnimationSet shutterAnim = new AnimationSet(false);
                shutterAnim.addAnimation(alphaIn);
                shutterAnim.addAnimation(alphaOut);
                overlay.startAnimation(shutterAnim);
                overlay.setVisibility(View.VISIBLE);
                // When the flash ends, the listener gets the overlay, its parent and the callback
                // carrying the screenshot.
                shutterAnim.setAnimationListener(
                    new AnimationEndListener(overlay, rootView, screenshotCallback));
            } else {
                // No bitmap could be taken, so the callback is told at once with null.
                callback.onResult(null);
            }
        } else if (viewId == R$id.btnLocalMenu) {
            onLocalMenu();
        } else if (viewId == R$id.inviteToTable) {
            Intent intent =
                ActionIntents.createIntent("ACTION_INVITE_TO_TABLE");
            intent.putExtra("tableId", tableId);
            // The result comes back in onActivityResult under PICK_USER_REQUEST.
            startActivityForResult(intent, PICK_USER_REQUEST);
        } else if (viewId == R$id.spectators) {
            FragmentManager fragmentManager = getFragmentManager();
            SpectatorsListDialogFragment dialog =
                new SpectatorsListDialogFragment();
            Bundle args = new Bundle();
            args.putLong("tableId", tableId);
            dialog.setArguments(args);
            dialog.show(fragmentManager,
                "spectators_list_dialog");
        } else if (viewId == R$id.settings) {
            startActivity(ActionIntents.createIntent("ACTION_SHOW_SETTINGS"));
        } else if (viewId == R$id.tournamentInfo) {
            if (isTournament && tournamentId > 0) {
                Intent intent = ActionIntents.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", tournamentId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v != null)
            handleClick(v.getId());
    }

    public void onLocalMenu()
    {
        // empty by default
    }

    /**
     * A seated player must confirm leaving through a dialog; a spectator, for whom getCurrentPlace
     * returns null, leaves at once.
     */
    public final void confirmLeaveTable()
    {
        PlaceView currentPlace = getCurrentPlace();
        if (currentPlace != null) {
            int promptTitleId = R$string.leave_table_prompt_title;
            String promptMsg = getString(R$string.leave_table_prompt_msg);
            UiUtils.showConfirmDialog(getActivity(),
                promptTitleId,
                promptMsg,
                new DialogClickHandler(this, 2));
        } else {
            leaveTableNow();
        }
    }

    public final void leaveTableNow()
    {
        // Nothing happens when no table session exists. Otherwise service options are switched off
        // before the leave task runs.
        IGameService session = tableSession;
        if (session != null) {
            setServiceOptions(false, false);
            runServiceTask(new LeaveTask(19, this, session));
        }
    }

    /**
     * Returns true only when the sound was handed to the activity's sound manager. A non-positive
     * animId, a missing or finishing activity, or sound turned off in settings all give false.
     */
    public final boolean playAnimationSound(int animId, final boolean playSoundOnlyRunning,
        GameFragmentHolder holder, int order)
    {
        if (animId > 0) {
            GameplayActivity activity = (GameplayActivity)getActivity();
            BaseApplication app = getApp();
            if ((activity != null) && !activity.isFinishing() && (app != null) &&
                app.preferences.getBoolean(
                    "settings_sound_enabled", true))
            {
                // With playSoundOnlyRunning set, the sound is dropped when this fragment is not
                // the activity's current one or the activity is paused.
                if (playSoundOnlyRunning && ((activity.getCurrentFragment() != this) ||
                    activity.paused))
                {
                    return false;
                }
                activity.soundManager.play(animId, holder, order, 0L);
                return true;
            }
        }
        return false;
    }

    /** Reads a "place" element (with its position key) and its nested "view" elements. */
    public final PlaceLayout parsePlace(XmlResourceParser parser)
        throws IOException, XmlPullParserException
    {
        PlaceLayout place = new PlaceLayout();
        // Event type 2 is XmlPullParser.START_TAG and 3 is END_TAG, so the parser must be on the
        // opening "place" tag.
        parser.require(2, null, "place");
        place.col = ParcelUtils.readIntAttribute(parser, "col");
        place.row = ParcelUtils.readIntAttribute(parser, "row");
        place.id = parser.getAttributeValue(null, "id");
        place.position = ParcelUtils.readIntAttribute(parser, "position");
        place.views = new IntMap();
        Class idClass;
        try {
            // View ids are looked up by name in the R$id class of the running app's package.
            idClass = Class.forName(getActivity().getPackageName() + ".R$id");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            idClass = null;
        }
        // Reads until the closing "place" tag. Non-start events are skipped, and any element other
        // than "view" is skipped along with its contents.
        while (parser.next() != 3) {
            if (parser.getEventType() != 2) {
                continue;
            }
            if (parser.getName().equals("view")) {
                ViewLayout viewLayout = new ViewLayout();
                parser.require(2, null, "view");
                viewLayout.col = ParcelUtils.readIntAttribute(parser, "col");
                viewLayout.row = ParcelUtils.readIntAttribute(parser, "row");
                viewLayout.id = parser.getAttributeValue(null, "id");
                String flippedValue = parser.getAttributeValue(null, "flipped");
                if (flippedValue != null) {
                    try {
                        Boolean.valueOf(flippedValue);
                    } catch (NumberFormatException e) {
                        Log.w("nm4", "Can't convert value to boolean", e);
                    }
                }
                // A "view" element must be empty: the next tag must be its own end tag, or require
                // throws.
                parser.nextTag();
                parser.require(3, null, "view");
                // view ids are resolved by name from the application's R.id class
                try {
                    // A view whose id names no field in R$id is reported and left out of
                    // place.views.
                    Field field = idClass.getField(viewLayout.id);
                    place.views.put(field.getInt(null), viewLayout);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                continue;
            }
            ParcelUtils.skipTag(parser);
        }
        parser.require(3, null, "place");
        return place;
    }

    /** request from user add some buyin to his player */
    public void requestAddBuyIn(String err)
    {
        // userParams holds only errText, so the current buy-in amounts read below are 0 and the
        // min and max fall back to the table's values.
        Bundle userParams = new Bundle();
        userParams.putString("errText", err);
        List tableProps = ((ProtoHolder)tableInfo.proto).gameParams.buyinProperties;

        Long minDefaultBuyIn = TableProperties.getMinBuyIn(tableProps);
        Integer maxBuyInProperty = TableProperties.getInt("maxbuyin", tableProps);
        long maxDefaultBuyIn;
        // Without a "maxbuyin" property the maximum equals the minimum buy-in. Example: max 500
        // gives 0 + 0 < 500, so the screen opens with minBuyIn as the table minimum and maxBuyIn
        // 500; a max of 0 or less shows the limit toast instead.
        if (maxBuyInProperty == null) {
            maxDefaultBuyIn = TableProperties.getMinBuyIn(tableProps);
        } else {
            maxDefaultBuyIn = maxBuyInProperty.longValue();
        }

        long currentUserBuyIn =
            userParams.getLong("currentUserBuyIn", 0);
        long currentUserBuyInAdded =
            userParams.getLong("currentUserBuyInAdded", 0);
        if (currentUserBuyIn + currentUserBuyInAdded >= maxDefaultBuyIn) {
            showToast(getString(R$string.table_toast_add_buyin_limit_reached));
            return;
        }
        Intent intent = ActionIntents.createIntent("ACTION_ADD_BUYIN");
        Bundle params = new Bundle();
        params.putLong("currentUserBuyIn",
            currentUserBuyIn);
        params.putLong("currentUserBuyInAdded",
            currentUserBuyInAdded);
        Long currentMaxBuyInLimit =
            userParams.getLong("minBuyIn",
                minDefaultBuyIn.longValue());
        Long currentMaxBuyInValue =
            userParams.getLong("maxBuyIn",
                maxDefaultBuyIn);
        if (userParams.containsKey("errText")) {
            params.putString("errText", userParams.getString("errText"));
        }
        params.putLong("minBuyIn", currentMaxBuyInLimit);
        params.putLong("maxBuyIn", currentMaxBuyInValue);
        params.putString("gameMoneyType",
            TableProperties.getString("gamemoney", ((ProtoHolder)tableInfo.proto).gameParams.properties));
        intent.putExtras(params);
        startActivityForResult(intent, ADD_BUYIN_REQUEST);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode) {
        case PICK_USER_REQUEST:
            if (resultCode == Activity.RESULT_OK) {
                long userId = data.getLongExtra("userId", -1);
                String nick = data.getStringExtra("nick");
                // An invite is sent only when the picker returned OK, a positive user id and a
                // non-empty nick.
                if ((userId > 0) && !TextHelper.isEmpty(nick)) {
                    Activity ctx = getActivity();
                    getApp().runTask(new InviteTask(this, userId, ctx, nick, 1));
                }
            }
            break;
        default:
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows only the head of the queue, and only once. While it stays at the head, new toasts
     * wait. The fade-in end listener is given this fragment and the message.
     */
    public final void showNextToast()
    {
        ToastMessage message = (ToastMessage)toastQueue.peek();
        if (message == null || message.shown)
            return;

        message.shown = true;

        toastView.setText(message.text);
        toastView.setVisibility(View.VISIBLE);
        Animator hideCounter =
            AnimatorInflater.loadAnimator(toastView.getContext(),
                R$animator.fade_in);
        hideCounter.setTarget(toastView);
        hideCounter.addListener(new AnimatorEndListener(1, this, message));
        hideCounter.start();
    }

    public void onCustomAction(Bundle data, String action)
    {
        // default empty implementation
    }

    public void onExtraAction(Bundle data, String action)
    {
        // default empty implementation
    }

    public void showToast(CharSequence message)
    {
        ToastMessage toast = new ToastMessage();
        toast.text = message;
        // The display time comes from resources; the toast is queued first and shown only if
        // nothing else is at the head.
        toast.duration =
            getResources().getInteger(R$integer.table_toast_message_show_duration);
        toastQueue.offer(toast);
        showNextToast();
    }

    /**
     * Override this method to handle some custom data on child fragment classes.
     * @param data the custom data
     * @return true when event was handled
     */
    public boolean handleCustomAction(Bundle data, String action)
    {
        return false;
    }

    public void onPlayersLoaded(List players, Bundle data)
    {
    }

    /**
     * Wires the full-screen chat panel's editor, send, smile and close controls, then applies the
     * chat-enabled state. chatPanel is set here, and showTableChat relies on that.
     */
    public void setupChatPanel(View view)
    {
        chatPanel = view;
        fullScreenChatList = (ListView)view.findViewById(R$id.fullScreenChat);
        messageEditor = (EditText)chatPanel.findViewById(R$id.messageEditor);
        messageEditor.setOnEditorActionListener(new EditorActionListener(this, 1));
        messageEditor.addTextChangedListener(new TextWatcherAdapter(messageEditor));
        View sendMessageButton = chatPanel.findViewById(R$id.sendMessage);
        sendMessageButton.setOnClickListener(new ChatActionListener(this, 3));
        smileInput = new ServiceHolder(
            messageEditor, new SmileCatalog(getActivity(), 0), false, 24);

        View pickSmileButton = chatPanel.findViewById(R$id.pickSmile);
        pickSmileButton.setOnClickListener(new ChatActionListener(this, 0));
        ViewUtils.setClickListener(chatPanel, R$id.closeChat,
            new ChatActionListener(this, 1));

        setPlayersMessagesEnabled(chatController.chatActive);
    }

    public void showTableChat()
    {
        // On first use the stub is inflated, and chatPanel is expected to be set as a result. The
        // controller then moves its messages to the full-screen list and hides the compact list.
        boolean inflateChat = chatPanel == null;
        if (inflateChat && fullScreenChatStub != null) {
            fullScreenChatStub.inflate();
        }
        if (chatPanel.getVisibility() != View.VISIBLE || inflateChat) {
            chatPanel.setVisibility(View.VISIBLE);
            chatList.setVisibility(View.INVISIBLE);
            chatController.setListView(fullScreenChatList);
        }
    }

    public void hideChatPanel()
    {
        chatPanel.setVisibility(View.GONE);
        // The compact list comes back only if its tag_visible tag is still TRUE; the controller
        // returns to it either way and scrolls to the end.
        if (Boolean.TRUE.equals(chatList.getTag(R$id.tag_visible)))
            chatList.setVisibility(View.VISIBLE);
        chatController.setListView(chatList);
        ViewUtils.scrollToBottom(chatList);
    }

    public PlaceView getPlace(int placeId)
    {
        // Place numbers start at 1; a missing number, such as currentPlace -1, gives null.
        return (PlaceView)places.get(placeId);
    }

    public final View getTableDialogView()
    {
        // The dialog is inflated once from its stub and reused after that.
        if (tableDialog == null) {
            ViewStub dialogStub = (ViewStub)getView().findViewById(R$id.table_dialogViewStub);
            tableDialog = dialogStub.inflate();
        }

        return tableDialog;
    }

    public final void showOkCancelDialog(Enum dialogType, String message,
        TimerView timerView)
    {
        View dlgView = getTableDialogView();
        // The title is cleared and the message set. A timer view, if given, is the only content of
        // the custom panel; with no timer the panel is gone.
        TextView titleView = (TextView)dlgView.findViewById(R$id.title);
        ViewUtils.setText(titleView, null);
        TextView msgView = (TextView)dlgView.findViewById(R$id.message);
        ViewUtils.setText(msgView, message);
        ViewGroup customPanel = (ViewGroup)dlgView.findViewById(R$id.customPanel);
        customPanel.removeAllViews();
        if (timerView != null) {
            customPanel.setVisibility(View.VISIBLE);
            customPanel.addView(timerView);
        } else {
            customPanel.setVisibility(View.GONE);
        }

        this.dialogType = dialogType;
        dlgView.setVisibility(View.VISIBLE);
        tableDialogPane.setVisibility(View.VISIBLE);
    }

    public final void hideDialog(Enum dialogType)
    {
        // A call with a different type is ignored, so code cannot hide a dialog that another
        // dialog type has since replaced.
        if (this.dialogType == dialogType) {
            this.dialogType = null;
            View dialog = getTableDialogView();
            dialog.setVisibility(View.GONE);
            tableDialogPane.setVisibility(View.GONE);
        }
    }

    public final void sendMessage()
    {
        // The editor text is cleared only when the message was handed to the send task; otherwise
        // it stays for another try.
        boolean keepText = !trySendMessage(messageEditor.getText().toString());
        if (!keepText)
            messageEditor.getText().clear();
        UiUtils.hideSoftKeyboard(messageEditor);
        if (chatPanel != null && chatPanel.getVisibility()==View.VISIBLE) {
            hideChatPanel();
        }
    }

    public final boolean trySendMessage(String message)
    {
        BuddyService chatService = chatController.buddyService;
        // Sending needs an attached buddy service, non-blank text and a known channel; otherwise
        // nothing is queued and false is returned.
        if (chatService != null &&
                !TextHelper.isBlank(message) &&
                chatController.channel != null)
        {
            runServiceTask(new SendTask(this, chatService, message, 18));
            return true;
        }
        return false;
    }

    public final void setPlayersMessagesEnabled(boolean enabled)
    {
        if (chatPanel != null) {
            // The result is chatActive AND the players'-messages preference. Example: active chat
            // with the preference off leaves every "dependsOnActiveChat" view disabled. With no
            // chat panel nothing changes.
            enabled &=
                getApp()
                    .preferences.getBoolean("key_settings_show_players_messages", true);
            View root = chatPanel;
            ArrayList<View> targets = new ArrayList<View>();
            ViewUtils.findViewsWithTag(root, "dependsOnActiveChat", targets);
            for (View target: targets) {
                target.setEnabled(enabled);
            }
        }
    }

    public final void updateOwner(Bundle data)
    {
        long userId = data.getLong("ownerUserId");
        if (ownerUserId != userId) {
            // first is true only when the previous owner was the -1 sentinel, so onOwnerChanged
            // can tell the initial owner from a later change; the same id again causes no call.
            boolean first = ownerUserId == -1;
            ownerUserId = userId;
            String ownerNick = data.getString("ownerNick");
            onOwnerChanged(first);
        }
    }

    public void onOwnerChanged(boolean first)
    {
        // void
    }

    public boolean canLeave()
    {
        return false;
    }

    public PlaceView getCurrentPlace()
    {
        // Returns null while currentPlace is -1, that is, when the user holds no seat.
        return getPlace(currentPlace);
    }

}
