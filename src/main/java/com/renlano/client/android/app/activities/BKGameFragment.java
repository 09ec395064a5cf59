/*
 * Drives one card table screen. It builds the seat views, reads the seat layouts from an XML
 * resource in onCreate, and wires the table's card area, timers and action buttons in
 * onViewCreated. After that it reacts to service broadcasts: onExtraAction handles table-wide
 * events and onCustomAction handles events for one seat, each choosing a case from the action
 * code, and most animated steps are queued on eventQueue as BKGameFrame steps instead of running
 * at once. onPlayersLoaded rebuilds the whole table from a server snapshot, and setHumanPlace
 * turns the seat layouts so the user's seat comes first. tableState and actionButtonsHelper only
 * exist after onViewCreated, so the event handlers depend on that order.
 */
package com.renlano.client.android.app.activities;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$attr;
import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$integer;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$raw;
import com.valvoro.client.android.app.burkozel.R$string;
import com.valvoro.client.android.app.burkozel.R$style;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.utils.CellLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionButtonClickListener;
import unnamed.ActionCodes;
import unnamed.AppAlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.AnimationCallback;
import unnamed.AnimationHost;
import unnamed.AnimationQueue;
import unnamed.AnimationRunner;
import unnamed.BKButtonPanel;
import unnamed.PlaceView;
import unnamed.BuddyItemClickListener;
import unnamed.ButtonClickListener;
import unnamed.Card;
import unnamed.CardDealer;
import unnamed.ChatAdapter;
import unnamed.ChatController;
import unnamed.CommandTable;
import unnamed.DialogButtonClickListener;
import unnamed.GameFragmentHolder;
import unnamed.GameOverHandler;
import unnamed.GamePlaceView;
import unnamed.PlayerResult;
import unnamed.GamePhase;
import unnamed.HandCardsController;
import unnamed.HolderTask;
import unnamed.HumanStandUpFrame;
import unnamed.IntMap;
import unnamed.ProtoHolder;
import unnamed.GameParams;
import unnamed.TableProperties;
import unnamed.LayoutChangeListener;
import unnamed.MathUtils;
import unnamed.MenuClickListener;
import unnamed.MenuListItem;
import unnamed.MoveClickListener;
import unnamed.MoveType;
import unnamed.ObjectWrapper;
import unnamed.BKGameFrame;
import unnamed.ParcelUtils;
import unnamed.PlaceLayout;
import unnamed.PlaceType;
import unnamed.QuorumState;
import unnamed.QuorumTimerListener;
import unnamed.SeatManager;
import unnamed.ServiceTask;
import unnamed.SmilePopupClickListener;
import unnamed.SoundManager;
import unnamed.TimerEventCallback;
import unnamed.TimerType;
import unnamed.Statistics;
import unnamed.ViewUtils;

/**
 * As a TimerEventCallback it gets the table timers' events, and only the stop event does any work:
 * it ends the turn sound.
 */
public class BKGameFragment extends GameFragment implements TimerEventCallback {
    /**
     * Static, so one value is shared by every fragment in the process. onCreate sets it once from
     * the user's clock offset, and only while it is still zero or negative.
     */
    public static long serverTimeBase;
    public static final int DEFAULT_PLACE = 0;

    static {
        // Indexed by place count, then by slot. Each value is a key into placeConfigs, which holds
        // the "place" entries of the places XML keyed by their position. Two places use layouts 1
        // and 3, and three use 1, 2 and 4. Counts of 0 or 1 have no slots, and a placeCount above
        // 4 is out of range.
        GameFragment.placeSeats = new int[][]{new int[0], new int[0], {1, 3}, {1, 2, 4}, {1, 2, 3, 4}};
    }

    /**
     * The card area in the table's centre. It also holds the party id in timerStart, which
     * canLeave, the party-start event and onPlayersLoaded read or write. It is created in
     * onViewCreated, so it is null before that.
     */
    public CardDealer tableState;
    public CellLayout tableLayout;
    /**
     * The action button panel. Its modes are used here as 1 (the user's turn), 3 (standing), 4
     * (ready or quorum) and 0 (nothing shown, which cancelHumanMove leaves untouched).
     */
    public BKButtonPanel actionButtonsHelper;
    public ViewGroup bottomBar;
    /**
     * Made visible only while some seat is the user's, and hidden again by setHumanPlace when that
     * seat is given up.
     */
    public CardsLayout humanHandContainer;
    public TextView humanMoveHint;
    /**
     * The animation queue over tableLayout, built in onCreateView together with its callback and
     * runner.
     */
    public AnimationQueue tableViews;
    public QuorumTimerListener quorumTimerListener;
    /**
     * The sound of the user's turn, if one is playing. releaseMoveSound stops it and always clears
     * this field.
     */
    public GameFragmentHolder moveSound;
    /**
     * Set when a party starts (no seat, or a seat that sits out) and when the user's own seat gets
     * the loss event.
     */
    public boolean humanSittingOut;
    /**
     * When set, onPlayersLoaded opens the party result screen once the party is over, and then
     * clears the flag so the screen opens only once.
     */
    public boolean pendingResultScreen;
    public ObjectWrapper autoMoveHandler;
    /**
     * Three views. updateEggs shows the first n of them and hides the rest.
     */
    public View[] eggViews;
    public LayoutChangeListener layoutChangeListener;
    /**
     * Scale for newly built card areas. A value of 0 means no scale is applied.
     */
    public float tableScale;
    public View tutorialView;
    /**
     * Every card area built by onViewCreated, each added only once. onDestroy clears the list and
     * sets it to null.
     */
    public ArrayList tableStates;
    /**
     * True from a shown non-final move until cancelHumanMove runs. The guard in cancelHumanMove
     * makes repeated cancels do nothing.
     */
    public boolean humanTurnPending;

    public BKGameFragment() {
        tableStates = new ArrayList();
        humanTurnPending = false;
    }

    @Override
    public final GamePlaceView getCurrentPlace() {
        // Callers check the result for null, because the user may hold no seat (currentPlace is
        // then -1).
        return (GamePlaceView) getPlace(currentPlace);
    }

    public final GamePlaceView getPlaceAt(int placeNumber) {
        return (GamePlaceView) super.getPlace(placeNumber);
    }

    /**
     * Builds a seat view in its starting state: not sitting out, no known user seat (-1), not in a
     * game. Its seatManager lists the seat itself as a listener, so the seat's own timers call
     * back into it. Ready backgrounds use the down drawable for slot 0, the left one for slot 1
     * and the right one for slots 2 and 3. Cell sizes come from integer resources. The human sizes
     * are the ones setHumanPlace uses when it moves this seat into the bottom bar.
     */
    @Override
    public final PlaceView createPlace(int placeNumber) {
        GamePlaceView place = new GamePlaceView();
        place.isSitOut = false;
        place.humanPlaceNumber = -1;
        place.state = PlaceType.ON_PLACE;
        new HolderTask(place, 7);
        place.seatManager = new SeatManager();
        place.seatManager.listeners.add(place);
        place.fragment = this;
        place.placeNumber = placeNumber;
        place.inGame = false;
        int[] readyBackgrounds = new int[4];
        readyBackgrounds[0] = R$drawable.ready_bg_down;
        readyBackgrounds[1] = R$drawable.ready_bg_left;
        readyBackgrounds[3] = readyBackgrounds[2] = R$drawable.ready_bg_right;
        place.readyBackgrounds = readyBackgrounds;
        place.cardBackground = getResources().getDrawable(R$drawable.card_back);
        Resources r = getResources();
        place.placeColumns = r.getInteger(R$integer.place_width_in_cells);
        place.placeRows = r.getInteger(R$integer.place_height_in_cells);
        place.humanColumns = r.getInteger(R$integer.human_place_width_in_cells);
        place.humanRows = r.getInteger(R$integer.human_place_height_in_cells);
        return place;
    }

    /**
     * The table chat lives in the activity's chat fragment, wired in onViewCreated, so these base
     * chat hooks do nothing here.
     */
    @Override
    public final void setupChatPanel(View view) {
    }

    @Override
    public final void showTableChat() {
    }

    @Override
    public final void hideChatPanel() {
    }

    @Override
    public final boolean canLeave() {
        // True only once a positive party id is stored. A snapshot without a party stores -1,
        // which gives false.
        return tableState.timerStart > 0L;
    }

    @Override
    public final boolean handleCustomAction(Bundle data, String action) {
        if ("BASE_ACTION_ON_GAME_OVER".equals(action)) {
            ArrayList results = data.getParcelableArrayList("KEY_GAME_RESULT_LIST");
            int size = results.size();
            for (int i = 0; i < size; i++) {
                PlayerResult gr = (PlayerResult) ((IGameResult) results.get(i)).proto;
                if ("giveup".equals(gr.reason) || "timeout".equals(gr.reason)) {
                    GameOverHandler.handle(gr);
                    return true;
                }
            }
        } else if ("ON_REDEALING".equals(action)) {
            return true;
        } else if ("BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE".equals(action)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onExtraAction(Bundle data, String action) {
        // A nonzero code selects this game's own events. Zero falls through to the shared event
        // codes that MathUtils reads from the action string.
        int eventCode = ActionCodes.getCode(action);
        if (eventCode != 0) {
            switch (MathUtils.getEventId(eventCode)) {
            case 2:
                // Queued rather than run at once, so it waits for the animated steps already
                // queued. The third argument picks which kind of BKGameFrame step this is.
                eventQueue.enqueue(new BKGameFrame(this, data, 2), false, 1);
                return;
            case 21:
                {
                    // The user's chips are compared with the table's lowest buy-in. With 400 chips
                    // and a minimum of 500, requestAddBuyIn shows a refill dialog for 100.
                    // Otherwise service task 17 runs with the buy-in amount.
                    Long minBuyIn = TableProperties.getMinBuyIn(((ProtoHolder) tableInfo.proto).gameParams.buyinProperties);
                    if (getApp().getUserInfo().chips < minBuyIn) {
                        requestAddBuyIn(null);
                        return;
                    }
                    getApp().runTask(new ServiceTask(17, this, minBuyIn));
                    return;
                }
            case 5:
                {
                    PlaceView human = getCurrentPlace();
                    // Read before the party starts, so it records whether the user sat the new
                    // party out. No seat counts as sitting out.
                    humanSittingOut = human == null || human.isSitOut;
                    hideDialog(QuorumState.QUORUM_READY);
                    long newPartyId = data.getLong("partyId");
                    // The new party id goes into timerStart, so canLeave turns true for any
                    // positive id.
                    this.tableState.timerStart = newPartyId;
                    this.actionButtonsHelper.resetState(1);
                    // Every seat loses its ready mark and joins the game. Each redraw runs only
                    // when its flag actually changes.
                    for (int i = 0; i < places.size(); i++) {
                        GamePlaceView gp = (GamePlaceView) places.valueAt(i);
                        if (gp.isReady) {
                            gp.isReady = false;
                            gp.updateStatusText();
                        }
                        if (!gp.inGame) {
                            gp.inGame = true;
                            gp.updateVisibility();
                        }
                    }

                    GamePlaceView gPlace = getCurrentPlace();
                    if (gPlace != null) {
                        boolean hasPlayer = gPlace.hasPlayer;
                    }

                    BKActiveTablesActivity act = (BKActiveTablesActivity) getActivity();
                    if (act != null) {
                        // The back button's background level follows the pager: 1 when page 1 is
                        // shown, otherwise 0.
                        act.backButton.getBackground().setLevel(act.pager.getCurrentItem() == 1 ? 1 : 0);
                        return;
                    }
                    return;
                }
            case 6:
                eventQueue.enqueue(new HumanStandUpFrame(data, this), false, 1);
                return;
            case 26:
                tableState.restoreTimer(data);
                return;
            case 27:
                tableState.timerController.stopTimer(4);
                // The dialogType check stops a second waiting dialog from opening over one that is
                // already shown.
                if (dialogType != QuorumState.WAITING_PLAYERS) {
                    showOkCancelDialog(QuorumState.WAITING_PLAYERS, getString(R$string.table_dialog_msg_waiting_for_players), null);
                    return;
                }
                break;
            case 28:
                {
                    // Clears the trump (-1) and the count (0), removes the table cards, and resets
                    // every seat, ready for a new deal.
                    CardDealer dealer = tableState;
                    dealer.updateTricks(-1, 0);
                    dealer.clearCards();
                    for (int i = 0; i < places.size(); i++) {
                        GamePlaceView place = (GamePlaceView) places.valueAt(i);
                        place.reset();
                    }
                    break;
                }
            case 29:
                // Set to true first so that cancelHumanMove passes its own guard and really ends
                // the turn, even if no move was shown.
                humanTurnPending = true;
                cancelHumanMove();
                return;
            default:
                break;
            }
        } else {
            switch (MathUtils.getEventId(MathUtils.getSharedEventCode(action))) {
            case 2:
                eventQueue.enqueue(new BKGameFrame(this, data, 0), false, 1);
                return;
            case 3:
                eventQueue.enqueue(new BKGameFrame(this, data, 3), false, 1);
                return;
            case 4:
                eventQueue.enqueue(new BKGameFrame(this, data, 7), false, 1);
                return;
            case 5:
                eventQueue.enqueue(new BKGameFrame(this, data, 1), false, 1);
                return;
            case 6:
                // The value is read and then not used.
                data.getBoolean("automoveslocal");
                return;
            case 7:
                // This flag is what onLeaveRequested checks before it offers the give-up prompt.
                tableState.visible = data.getBoolean("KEY_IS_GAME_STARTED");
                return;
            case 8:
                eventQueue.enqueue(new BKGameFrame(this, data, 5), false, 1);
                return;
            default:
                break;
            }
        }
    }

    @Override
    public final void onCustomAction(Bundle data, String action) {
        // The seat comes from the placeNumber in the bundle. Events for a seat that does not exist
        // are dropped without any work.
        int placeNumber = data.getInt("placeNumber");
        GamePlaceView gPlace = (GamePlaceView) super.getPlace(placeNumber);
        if (gPlace != null) {
            int eventCode = ActionCodes.getCode(action);
            if (eventCode != 0) {
                switch (MathUtils.getEventId(eventCode)) {
                case 0:
                    // Only the user's own seat gets the loss dialog. Other seats losing change
                    // nothing here.
                    if (placeNumber == currentPlace) {
                        humanSittingOut = true;
                        Activity activity = getActivity();
                        View ad = ViewUtils.inflate(activity, new FrameLayout(activity), R$layout.game_loose_dialog);
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R$style.Theme_Dialog_Alert);
                        builder.setTitle(R$string.game_loose_dialog_title);
                        builder.customView = ad;
                        builder.setPositiveButton(R$string.game_loose_dialog_btn_watch_video, new ButtonClickListener(0, this, activity));
                        builder.create().show();
                    }
                    break;
                case 7:
                    gPlace.restoreTimer((TimerType) data.getSerializable("timerType"), data, false);
                    break;
                case 8:
                    {
                        // The timer type's value tells the seat's manager which timer to stop.
                        int state = ((TimerType) data.getSerializable("timerType")).value;
                        gPlace.seatManager.stopTimer(state);
                        break;
                    }
                case 9:
                    {
                        boolean isSittingOut = data.getBoolean("isSitOut");
                        // Redrawn only on a change, so repeated sit-out events cost nothing.
                        if (gPlace.isSitOut != isSittingOut) {
                            gPlace.isSitOut = isSittingOut;
                            gPlace.updateStatusText();
                        }
                        break;
                    }
                case 11:
                    if (!gPlace.isReady) {
                        gPlace.isReady = true;
                        gPlace.updateStatusText();
                    }
                    // The user being ready switches the panel to mode 4 and stops any turn sound
                    // still playing.
                    if (placeNumber == currentPlace) {
                        actionButtonsHelper.resetState(4);
                        releaseMoveSound();
                    }
                    break;
                case 16:
                case 17:
                    gPlace.applyBundle(data);
                    break;
                case 19:
                    // The user sat down here. If the quorum-ready dialog is up, the panel shows
                    // the start button (pendingButtons) in mode 4 and the seat shows the quorum
                    // toast.
                    setHumanPlace(gPlace.placeNumber);
                    if (dialogType == QuorumState.QUORUM_READY) {
                        BKButtonPanel panel = actionButtonsHelper;
                        panel.showButtons(4, panel.pendingButtons);
                        BKGameFragment fragment = panel.gameFragment;
                        String message = fragment.getString(R$string.table_toast_msg_quorum_ready);
                        GamePlaceView human = fragment.getCurrentPlace();
                        if (human != null) {
                            human.showMessage(message);
                        }
                    }
                    gPlace.setEmpty(false);
                    break;
                case 20:
                    {
                        // The user stood up. With no seat taken, the panel shows the standing
                        // buttons (stand up, to game) in mode 3.
                        setHumanPlace(-1);
                        BKButtonPanel panel = actionButtonsHelper;
                        panel.showButtons(3, panel.buttonList);
                        releaseMoveSound();
                        gPlace.setEmpty(true);
                        break;
                    }
                default:
                    break;
                }
            } else {
                switch (MathUtils.getEventId(MathUtils.getSharedEventCode(action))) {
                case 0:
                    // The seat to move is highlighted. Only when it is the user's seat is a move
                    // step queued.
                    gPlace.setHighlighted(true);
                    if (gPlace == this.getCurrentPlace()) {
                        eventQueue.enqueue(new BKGameFrame(this, data, 4), false, 1);
                    }
                    break;
                case 1:
                    // The highlight stays when this seat is also the next one to move.
                    if (data.getInt("KEY_CURRENT_MOVE_PLACE_NUMBER") != placeNumber) {
                        gPlace.setHighlighted(false);
                    }
                    if (gPlace == this.getCurrentPlace()) {
                        cancelHumanMove();
                    }
                    break;
                case 9:
                    eventQueue.enqueue(new BKGameFrame(this, data, 6), false, 1);
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Does nothing for a null or final move. Otherwise it opens the user's turn: it marks the turn
     * pending, puts the move into the hand, shows the move's comment, and builds one button for
     * each move type that needs one. PASS, BID and CONFIRM_BID get no button here. For example,
     * moves [PASS, TAKE_LEFT_TALON] give one left-talon button and play the turn sound. The user
     * must hold a seat, because its hand is used without a null check.
     */
    public final void showHumanMove(HumanMove move) {
        if (move != null && !move.isFinal) {
            // Set before the hand changes so that a later cancelHumanMove can undo all of it.
            this.humanTurnPending = true;
            this.actionButtonsHelper.resetState(1);
            GamePlaceView pp = getCurrentPlace();
            HandCardsController hand = pp.handController;
            hand.pendingMove = move;
            hand.handAdapter.showMove(move);
            hand.cardsLayout.setSelected(true);
            // The counter and the action tap are enabled only when the hand takes input.
            if (hand.interactive) {
                hand.counterView.setVisibility(View.VISIBLE);
                hand.actionView.setOnClickListener(hand);
                // the cards take taps again (the end of the last move took the listener away)
                hand.handAdapter.attachHandOverlay(hand.handOverlay);
            }
            pp.showMessage(move.comment);

            BKButtonPanel panel = actionButtonsHelper;
            ArrayList buttons = new ArrayList();
            BKGameFragment fragment = panel.gameFragment;
            Resources resources = fragment.getResources();
            ArrayList moves = move.moves;
            int size = moves.size();
            for (int i = 0; i < size; i++) {
                MoveType type = (MoveType) moves.get(i);
                View button = null;
                if (type != MoveType.PASS && type != MoveType.BID && type != MoveType.CONFIRM_BID) {
                    // Both talon moves use click kind 0. Only the label tells left from right.
                    if (type == MoveType.TAKE_LEFT_TALON || type == MoveType.TAKE_RIGHT_TALON) {
                        String text = resources.getString(type == MoveType.TAKE_RIGHT_TALON ? R$string.move_text_talon_right
                                : R$string.move_text_talon_left);
                        button = panel.createButton(R$attr.buttonHumanAction, text);
                        button.setOnClickListener(new MoveClickListener(0));
                    } else if (type == MoveType.CONTINUE_PLAY || type == MoveType.RASPISAT) {
                        // RASPISAT gets the negative button style, and both moves share click kind
                        // 1.
                        boolean negative = type == MoveType.RASPISAT;
                        String text = resources.getString(negative ? R$string.move_text_raspisat
                                : R$string.move_text_continue_play);
                        button = panel.createButton(negative ? R$attr.buttonHumanActionNegative : R$attr.buttonHumanAction, text);
                        button.setOnClickListener(new MoveClickListener(1));
                    }
                }
                if (button != null) {
                    buttons.add(button);
                }
            }
            // The turn sound plays only when at least one button was built.
            if (!buttons.isEmpty()) {
                fragment.playAnimationSound(R$raw.snd_my_move, true, null, 0);
            }
            // Called even with an empty list, so that the panel is in mode 1 for the whole turn.
            panel.showButtons(1, buttons);
        }
    }

    /**
     * Ends the user's turn only if one is pending. It resets the hand, clears the seat's message,
     * stops the turn sound, and resets the panel unless the panel is already in mode 0.
     */
    public final void cancelHumanMove() {
        if (this.humanTurnPending) {
            this.humanTurnPending = false;
            GamePlaceView pp = getCurrentPlace();
            if (pp != null) {
                pp.handController.reset(false);
                pp.showMessage(null);
                pp.fragment.releaseMoveSound();
            }
            BKButtonPanel panel = this.actionButtonsHelper;
            int mode = panel.currentMode;
            if (mode != 0) {
                panel.resetState(mode);
            }
        }
    }

    /**
     * The released flag makes the stream stop at most once per holder. A streamId above zero means
     * a stream was started. The stop is skipped when the activity is gone or finishing. The field
     * is cleared in every case, so the next turn sound starts with a new holder.
     */
    public final void releaseMoveSound() {
        GameFragmentHolder sound = moveSound;
        if (sound != null) {
            if (!sound.released) {
                sound.released = true;
                if (sound.streamId > 0) {
                    GameplayActivity activity = (GameplayActivity) sound.fragment.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        SoundManager soundManager = activity.soundManager;
                        soundManager.soundPool.stop(sound.streamId);
                    }
                }
            }
            moveSound = null;
        }
    }

    /**
     * Builds a local menu entry labelled with the string resource and carrying the action name.
     */
    public final MenuListItem createMenuItem(int resName, String customAction) {
        return new MenuListItem(0, 17, getString(resName), customAction);
    }

    /**
     * Deals the given hands to their places, either all at once or one place after another.
     */
    public final void dealCards(ArrayList hands, boolean simultaneously, Runnable onComplete) {
        // Each hand is one place's bundle. The shared callback counts size places, and onComplete
        // is attached to it.
        int size = hands.size();
        AnimationCallback callback = new AnimationCallback();
        callback.onComplete = onComplete;
        callback.remaining = size;
        int delay = 0;
        for (int i = 0; i < hands.size(); i++) {
            Bundle hand = (Bundle) hands.get(i);
            ArrayList cards = hand.getParcelableArrayList("KEY_CARDS_LIST");
            GamePlaceView place = (GamePlaceView) super.getPlace(hand.getInt("placeNumber"));
            // Together: every place starts 50 later than the one before, with a duration of hands
            // × 50. With 3 hands they start at 0, 50 and 100, each with duration 150. The hand is
            // cleared first.
            if (simultaneously) {
                int duration = hands.size() * 50;
                place.handController.setCards(null);
                place.animateCards(cards, i * 50, duration, callback);
            } else {
                // One after another: each place waits for the cards of the places before it plus
                // one step. Hands of 10 and 8 cards start at 0 and at (10+1)×50 = 550.
                place.animateCards(cards, delay, 50, callback);
                delay = (cards.size() + 1) * 50 + delay;
            }
        }
    }

    @Override
    public final void onLocalMenu() {
        ArrayList items = new ArrayList();
        items.add(createMenuItem(R$string.game_local_menu_leave_table, "leaveToTable"));
        items.add(createMenuItem(R$string.game_local_menu_invite_to_table, "inviteToTable"));
        items.add(createMenuItem(R$string.game_local_menu_spectators, "spectators"));
        items.add(createMenuItem(R$string.game_local_menu_settings, "settings"));
        items.add(createMenuItem(R$string.game_local_menu_rules, "rules"));
        MenuClickListener listener = new MenuClickListener(this, 9);
        ListDialogFragment fragment = new ListDialogFragment(listener);
        fragment.listener = listener;
        fragment.items = items;
        fragment.show(getFragmentManager(), "game_local_menu");
    }

    /**
     * There are three outcomes. If the game has started and the user's seat holds a player who has
     * not finished, a give-up prompt opens. If the game has started and the user has no seat, or
     * the seat holds a player, leaving needs confirmation. In every other case, including a game
     * that has not started, the user leaves at once.
     */
    public final void onLeaveRequested() {
        GamePlaceView place = getCurrentPlace();
        CardDealer dealer = tableState;
        if (dealer != null && dealer.visible && place != null && place.hasPlayer && !place.finished) {
            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog_Alert);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle(R$string.give_up_prompt_title);
            builder.message = getString(R$string.give_up_prompt_msg);
            builder.setPositiveButton(R$string.give_up_prompt_btn_give_up, new DialogButtonClickListener(this, 0));
            builder.setNegativeButton(R$string.give_up_prompt_btn_cancel, null);
            builder.create().show();
            return;
        }
        if (dealer != null && dealer.visible && (place == null || place.hasPlayer)) {
            confirmLeaveTable();
            return;
        }
        leaveTableNow();
    }

    @Override
    public final void onMessageCode(int code) {
        // Casting to char and subtracting again gives back the code for codes from 0 up to 4063.
        // For example, code 3 selects entry 3, and that entry's second string is sent.
        trySendMessage(((String[]) CommandTable.entries[(char) (code + 61472) - 61472])[1]);
    }

    @Override
    public final void requestAddBuyIn(String buyinName) {
        long diff = TableProperties.getMinBuyIn(((ProtoHolder) tableInfo.proto).gameParams.buyinProperties) - getApp().getUserInfo().chips;
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R$style.Theme_Dialog_Alert);
        builder.message = getString(R$string.nem_dialog_msg, Long.valueOf(diff));
        builder.messageGravity = 17;
        builder.setPositiveButton(R$string.nem_dialog_btn_refill, new DialogButtonClickListener(this, 1));
        AppAlertDialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    public final void setHumanPlace(int placeNumber) {
        int oldPlaceNumber = this.currentPlace;
        // The two checks test the same thing. All the layout work below runs only when the user's
        // seat actually changes, so passing the current seat again does nothing.
        if (oldPlaceNumber != placeNumber) {
            this.currentPlace = placeNumber;
        }
        if (oldPlaceNumber != placeNumber) {
            GamePlaceView oldPlace = (GamePlaceView) super.getPlace(oldPlaceNumber);
            if (oldPlace != null) {
                int position = oldPlace.position;
                // The old user seat goes back to the table layout for its own position. placeSeats
                // needs placeCount between 2 and 4 and a position below it.
                oldPlace.applyLayout(position, (PlaceLayout) placeConfigs.get(GameFragment.placeSeats[placeCount][position]));
            }
            if (placeNumber != -1) {
                // rotate the places so that the human's one takes the first layout slot
                SparseArray byPosition = new SparseArray();
                int position = -1;
                for (int i = 0; i < places.size(); i++) {
                    PlaceView place = (PlaceView) places.valueAt(i);
                    int placePosition = place.position;
                    byPosition.put(placePosition, place);
                    if (place.placeNumber == placeNumber) {
                        position = placePosition;
                    }
                }
                // Turns the seats so that the user's one takes slot 0. With 3 seats and the user
                // at position 2, position 2 gets layout 1, position 0 gets layout 2 and position 1
                // gets layout 4. Position 0 needs no turn, and -1 (seat not found) is skipped.
                if (position > 0) {
                    for (int i = 0; i < placeCount; i++) {
                        ((PlaceView) byPosition.get(position)).applyLayout(i, (PlaceLayout) placeConfigs.get(GameFragment.placeSeats[placeCount][i]));
                        position = (position + 1) % placeCount;
                    }
                }
            }
            GamePlaceView humanPlace = (GamePlaceView) super.getPlace(placeNumber);
            if (humanPlace != null) {
                // Key -1 in placeConfigs is the layout for the user's own seat, and it is applied
                // after the turning so that it wins.
                humanPlace.applyLayout(humanPlace.position, (PlaceLayout) placeConfigs.get(-1));
            }
            for (int i = 0; i < places.size(); i++) {
                GamePlaceView place = (GamePlaceView) places.valueAt(i);
                BKGameFragment fragment = place.fragment;
                int number = place.placeNumber;
                int humanNumber = place.humanPlaceNumber;
                // Worked out before the place's stored number is updated below. This order lets
                // the two blocks tell the seat being left from the seat being taken.
                boolean changed = humanNumber != placeNumber;
                if (changed && humanNumber == number) {
                    // this place is no longer the human's one: move it back among the table places
                    fragment.humanHandContainer.setVisibility(View.GONE);
                    fragment.bottomBar.setVisibility(View.GONE);
                    place.handView.setVisibility(View.VISIBLE);
                    ViewGroup parent = place.tableGroup;
                    View layout = place.placeContainer;
                    int index = place.indexInTableGroup;
                    ((ViewGroup) layout.getParent()).removeView(layout);
                    // A negative saved index puts the seat back at the end of the table group.
                    if (index < 0) {
                        index = parent.getChildCount();
                    }
                    parent.addView(layout, index);
                    int columns = place.placeColumns;
                    place.placeContainer.setColumnCount(columns);
                    int rows = place.placeRows;
                    place.placeContainer.setRowCount(rows);
                    CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) place.placeContainer.getLayoutParams();
                    layoutParams.columnSpan = columns;
                    layoutParams.rowSpan = rows;
                    place.placeContainer.setLayoutParams(layoutParams);
                }
                // Each seat is told the new user seat once, and only if its stored number differs.
                if (place.humanPlaceNumber != placeNumber) {
                    place.humanPlaceNumber = placeNumber;
                    place.onHumanPlaceChanged();
                }
                if (changed && placeNumber == number) {
                    // this place becomes the human's one: move it into the bottom bar
                    fragment.humanHandContainer.setVisibility(View.VISIBLE);
                    fragment.bottomBar.setVisibility(View.VISIBLE);
                    place.handView.setVisibility(View.GONE);
                    ViewGroup group = fragment.bottomBar;
                    View layout = place.placeContainer;
                    ((ViewGroup) layout.getParent()).removeView(layout);
                    group.addView(layout, group.getChildCount());
                    int columns = place.humanColumns;
                    place.placeContainer.setColumnCount(columns);
                    int rows = place.humanRows;
                    place.placeContainer.setRowCount(rows);
                    CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) place.placeContainer.getLayoutParams();
                    layoutParams.columnSpan = columns;
                    layoutParams.rowSpan = rows;
                    place.placeContainer.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public final void onPlayersLoaded(List current, Bundle serverStateBundle) {
        refreshTableState(true, false);
        this.setHumanPlace(serverStateBundle.getInt("humanPlaceNumber"));
        this.humanTurnPending = false;
        this.hideDialog(QuorumState.QUORUM_READY);
        BKButtonPanel panel = this.actionButtonsHelper;
        int mode = panel.currentMode;
        if (mode != 0) {
            panel.resetState(mode);
        }

        // A party id of -1 means no party is running, so the waiting-for-players dialog opens
        // unless it is already shown.
        if (serverStateBundle.getLong("partyId", -1L) == -1L && this.dialogType != QuorumState.WAITING_PLAYERS) {
            this.showOkCancelDialog(QuorumState.WAITING_PLAYERS, getString(R$string.table_dialog_msg_waiting_for_players), null);
        }

        CardDealer dealer = this.tableState;
        dealer.timerStart = serverStateBundle.getLong("partyId", -1L);
        dealer.visible = serverStateBundle.getBoolean("KEY_IS_GAME_STARTED");
        int cardsNumber = serverStateBundle.getInt("KEY_NUM_PLAYERS");
        if (dealer.cardCount != cardsNumber) {
            dealer.cardCount = cardsNumber;
        }
        dealer.columns = serverStateBundle.getInt("KEY_PLAYING_PLAYERS_COUNT");
        cardsNumber = serverStateBundle.getInt("KEY_DECK_SIZE");
        int trumpSuit = serverStateBundle.getInt("KEY_TRUMP_SUIT", -1);
        // When trump cards exist, their count is added to the deck size. A deck of 20 with
        // trumpCount 1 shows 21.
        dealer.updateTricks(trumpSuit, dealer.trumpCount > 0 ? cardsNumber + dealer.trumpCount : cardsNumber);
        dealer.clearCards();
        List tableCardGroups = serverStateBundle.getParcelableArrayList("KEY_TABLE_CARDS");
        if (tableCardGroups != null && !tableCardGroups.isEmpty()) {
            for (int i = 0; i < tableCardGroups.size(); i++) {
                ArrayList cards = ParcelUtils.readCards((Bundle) tableCardGroups.get(i));
                // The first group is also kept as pendingCards and its cards are added as first.
                // Cards are shown face up unless the card is hidden.
                if (i == 0) {
                    dealer.pendingCards = cards;
                }
                for (int cardIndex = 0; cardIndex < cards.size(); cardIndex++) {
                    Card card = (Card) cards.get(cardIndex);
                    boolean first = i == 0;
                    CardView cv = dealer.addCard(cardIndex, cards.size(), first);
                    cv.setOpened(!card.isHidden());
                    cv.setCard(card);
                }
            }
        }
        dealer.restoreTimer(serverStateBundle);
        dealer.animating = serverStateBundle.getBoolean("KEY_IS_DARK_DISCARD");
        boolean needStartPlayerTimer = this.tableState.timerStart > 0L;

        long userId = getUserId();
        GamePlaceView dealerPlace = (GamePlaceView) super.getPlace(serverStateBundle.getInt("KEY_DEALER_PLACE_NUMBER"));

        // Every seat is reset first, so a seat that is missing from the current list stays empty.
        for (int i = 0; i < places.size(); i++) {
            ((GamePlaceView) places.valueAt(i)).reset();
        }

        for (Bundle pb : (List<Bundle>) current) {
            GamePlaceView place = (GamePlaceView) super.getPlace(pb.getInt("placeNumber"));
            if (place != null) {
                // Seats count as in game exactly when a positive party id was stored above.
                if (place.inGame != needStartPlayerTimer) {
                    place.inGame = needStartPlayerTimer;
                    place.updateVisibility();
                }

                place.applyBundle(pb);
                ArrayList cards = pb.getParcelableArrayList("KEY_CARDS_LIST");
                place.handController.setCards(cards);
                long placeUserId = place.userId;
                int order = placeUserId < userId ? -1 : placeUserId == userId ? 0 : 1;
            }
        }
        // The move is shown after the hands are set, because showHumanMove works on the user's
        // hand.
        if (serverStateBundle.containsKey("KEY_HUMAN_MOVE")) {
            HumanMove hm = (HumanMove) serverStateBundle.getParcelable("KEY_HUMAN_MOVE");
            if (hm != null) {
                this.showHumanMove(hm);
            }
        }

        GamePhase gameState = (GamePhase) serverStateBundle.getSerializable("KEY_CURRENT_GAME_STATE");
        // The seat to move is highlighted only while a round is being played.
        if (gameState == GamePhase.ROUND_PLAYING) {
            GamePlaceView place = (GamePlaceView) super.getPlace(serverStateBundle.getInt("KEY_CURRENT_MOVE_PLACE_NUMBER"));
            if (place != null) {
                place.setHighlighted(true);
            }
        }

        serverStateBundle.getBoolean("automoveslocal");

        BKActiveTablesActivity act = (BKActiveTablesActivity) getActivity();
        if (act != null) {
            act.backButton.getBackground().setLevel(act.pager.getCurrentItem() == 1 ? 1 : 0);
            // The scores fragment is created the first time it is needed and then reused.
            if (act.scoresFragment == null) {
                act.scoresFragment = new BKActiveTablesActivity.GameScoresFragment();
            }
            act.scoresFragment.updateScores(serverStateBundle);
        }
        updateEggs(serverStateBundle);

        // Opens only when no results are pending in the app and the party is over. Request code 42
        // lets the result come back to this fragment.
        if (pendingResultScreen && !getApp().hasPendingResults() && isPartyOver()) {
            Intent intent = new Intent(getActivity(), BKPartyResultActivity.class);
            intent.putExtra("partyResults", serverStateBundle);
            startActivityForResult(intent, 42);
            pendingResultScreen = false;
        }
    }

    public final void updateEggs(Bundle data) {
        // Integer division halves the value: 5 gives 2, so the first two eggs show. 6 or more
        // shows all three, and 0 or 1 hides them all.
        int boilEggsCount = data.getInt("KEY_BOIL_EGGS_KOEF") / 2;
        for (int i = 0; i < eggViews.length; i++) {
            ViewUtils.setVisibleOrHidden(eggViews[i], i < boilEggsCount);
        }
    }

    @Override
    public final void onOwnerChanged(boolean onStart) {
        // The toast appears only for a change during play, not at start, and only when the user is
        // the new owner.
        if (!onStart && ownerUserId == getUserId()) {
            super.showToast(getString(R$string.table_toast_msg_became_owner));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        new Handler();
        AnimationHost handler = new AnimationHost();
        handler.items = new ArrayList();
        mainHandler = handler;

        tableInfo = (ITableInfo) getArguments().getParcelable("tableInfo");

        final ProtoHolder itemInfo = (ProtoHolder) tableInfo.proto;
        final GameParams table = itemInfo.gameParams;
        this.tableId = itemInfo.id;
        this.placeCount = itemInfo.capacity;
        "jm".equals(TableProperties.getString("gamemoney", table.properties));
        isTournament = "TOURNAMENT".equals(TableProperties.getString("variant", table.properties));
        // A tournament id is read only for the TOURNAMENT variant.
        if (isTournament) {
            tournamentId = TableProperties.getLong("tournamentid", table.properties);
        }

        IntMap placeConfigMap = new IntMap();
        XmlResourceParser configParser = getResources().getXml(com.renlano.client.android.app.base.R$xml.places);

        try {
            int version = ParcelUtils.version;

            // Walks to the first "places" element and reads it. Each "place" child becomes a
            // PlaceLayout keyed by its position, other children are skipped, and the closing tag
            // is required before the loop stops. Other top-level tags are skipped. The constants 2
            // and 3 are XmlPullParser's START_TAG and END_TAG.
            while (configParser.next() != XmlPullParser.END_TAG) {
                if (configParser.getEventType() == XmlPullParser.START_TAG) {
                    String tagName = configParser.getName();
                    if (tagName.equals("places")) {
                        configParser.require(2, (String) null, "places");

                        while (configParser.next() != 3) {
                            if (configParser.getEventType() == 2) {
                                tagName = configParser.getName();
                                if (tagName.equals("place")) {
                                    PlaceLayout layout = parsePlace(configParser);
                                    placeConfigMap.put(Integer.valueOf(layout.position), layout);
                                } else {
                                    ParcelUtils.skipTag(configParser);
                                }
                            }
                        }

                        configParser.require(3, (String) null, "places");
                        break;
                    }

                    ParcelUtils.skipTag(configParser);
                }
            }
        } catch (Exception e) {
        }

        // A parse error is caught above, so the map holds whatever entries were read before it.
        this.placeConfigs = placeConfigMap;

        // Computed once for all fragments. Later fragments see a positive value and skip this. A
        // zero offset leaves the value unset, so a later fragment tries again.
        if (serverTimeBase <= 0L) {
            BaseApplication app = this.getApp();
            Statistics serverTimeInfoParcelable = app.getStatistics();
            if (serverTimeInfoParcelable != null) {
                Statistics userInfo = serverTimeInfoParcelable;
                if (userInfo.timeOffset != 0L) {
                    // The device clock plus the user's offset to the server clock (the login's
                    // server time less the device time then). For example, 1,000,000 and 250 give
                    // 1,000,250.
                    serverTimeBase = System.currentTimeMillis() + userInfo.timeOffset;
                }
            }
        }
        ObjectWrapper obj = new ObjectWrapper();
        obj.paramObject = this;
        autoMoveHandler = obj;
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.gameplay, container, false);
        tableLayout = (CellLayout) view.findViewById(R$id.table_group);
        layoutChangeListener = new LayoutChangeListener(this, 0);

        // Kept in a field so that onDestroy can remove the same listener.
        tableLayout.addOnLayoutChangeListener(layoutChangeListener);
        bottomBar = (ViewGroup) view.findViewById(R$id.bottomBar);
        humanHandContainer = (CardsLayout) view.findViewById(R$id.humanHandContainer);
        humanMoveHint = (TextView) view.findViewById(R$id.humanMoveHint);
        eggViews = new View[] { view.findViewById(R$id.roundWithEggs1), view.findViewById(R$id.roundWithEggs2), view.findViewById(R$id.roundWithEggs3) };
        tutorialView = view.findViewById(R$id.table_tutorial);

        View cardsGroups = tableLayout.findViewById(R$id.cardsGroups);
        Object shared = AnimationQueue.SHARED;
        CellLayout cLayout = tableLayout;
        AnimationHost host = this.mainHandler;
        AnimationQueue aq = new AnimationQueue();
        aq.layout = cLayout;
        aq.host = host;
        aq.cardsGroups = cardsGroups;
        BuddyItemClickListener adapter = aq.callback = new BuddyItemClickListener(aq);
        aq.runner = new AnimationRunner(adapter, cLayout, 12);
        tableViews = aq;
        View smilePicker = view.findViewById(R$id.pickSmile);
        // The smile picker may be missing from the layout. When it is there, its clicks go to
        // onClick.
        if (smilePicker != null) {
            smilePicker.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        LayoutChangeListener listener = this.layoutChangeListener;
        if (listener != null) {
            tableLayout.removeOnLayoutChangeListener(listener);
            layoutChangeListener = null;
        }
        tableStates.clear();
        tableStates = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.quorumTimerListener = new QuorumTimerListener(this);
        CardDealer table = new CardDealer();
        table.timerController = new SeatManager();
        table.fragment = this;
        View group = this.getView().findViewById(R$id.table_group);
        table.tricksView = (TextView) group.findViewById(R$id.deckSize);
        table.badgeView = group.findViewById(R$id.deckCardBack);
        table.trumpIcon = (ImageView) group.findViewById(R$id.trumpSuit);
        View cardsGroups = group.findViewById(R$id.cardsGroups);
        ViewGroup[] groups = table.cardGroups = new ViewGroup[]{ (ViewGroup) cardsGroups.findViewById(R$id.cardsGroup1), (ViewGroup) cardsGroups.findViewById(R$id.cardsGroup2), (ViewGroup) cardsGroups.findViewById(R$id.cardsGroup3), (ViewGroup) cardsGroups.findViewById(R$id.cardsGroup4) };

        // With no appear, disappear or change-disappearing animators, cards added to or removed
        // from the four groups show up at once. The card flights are handled by the animation
        // queue instead.
        for (int i = 0; i < 4; i++) {
            LayoutTransition transition = groups[i].getLayoutTransition();
            transition.setAnimator(LayoutTransition.APPEARING, null);
            transition.setAnimator(LayoutTransition.DISAPPEARING, null);
            transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
        }

        Resources resources = table.fragment.getResources();
        table.cardWidth = resources.getInteger(R$integer.table_card_width_in_cells);
        table.cardHeight = resources.getInteger(R$integer.table_card_height_in_cells);
        table.leftOffset = resources.getInteger(R$integer.table_card_groups_gap_hor_between_cards);
        table.topOffset = resources.getInteger(R$integer.table_card_groups_gap_vert_between_cards);
        table.rightOffset = resources.getInteger(R$integer.table_card_groups_gap_in_cells);
        table.spacingX = resources.getInteger(R$integer.table_small_card_width_in_cells);
        table.spacingY = resources.getInteger(R$integer.table_small_card_height_in_cells);
        table.spacingStep = resources.getInteger(R$integer.table_small_card_groups_gap_hor_between_cards);
        table.overlap = resources.getInteger(R$integer.table_small_card_groups_gap_vert_between_cards);
        table.bottomOffset = resources.getInteger(R$integer.table_small_card_groups_gap_in_cells);

        // The contains check keeps each card area in the list once. The scale is applied only when
        // one was set.
        if (!this.tableStates.contains(table)) {
            this.tableStates.add(table);
            float scale = this.tableScale;
            if (scale != 0.0F) {
                table.setScale(scale);
            }
        }

        table.cardBack = resources.getDrawable(R$drawable.card_back);
        this.tableState = table;
        QuorumTimerListener listener = this.quorumTimerListener;
        ArrayList listeners = table.timerController.listeners;
        // The listener is added once, so that quorum timer events are not delivered twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        ViewGroup actionButtonsFrame = (ViewGroup) view.findViewById(R$id.actionButtonsFrame);
        BKButtonPanel helper = new BKButtonPanel();
        helper.currentMode = 0;
        helper.gameFragment = this;
        helper.panelView = actionButtonsFrame;
        helper.buttonContainer = (ViewGroup) actionButtonsFrame.findViewById(R$id.actionButtonsContainer);

        Resources r = getResources();

        helper.buttonList = new ArrayList<View>();

        // The buttons a standing user gets (mode 3): they go into the panel's list.
        List<View> buttons = helper.buttonList;
        String standUp = r.getString(R$string.btn_stand_up);
        View btnStandUp = helper.createButton(R$attr.buttonHumanAction, standUp);
        btnStandUp.setOnClickListener(new ActionButtonClickListener(helper, 0));
        buttons.add(btnStandUp);

        String toGame = r.getString(R$string.btn_to_game);
        View btnToGame = helper.createButton(R$attr.buttonHumanAction, toGame);
        btnToGame.setOnClickListener(new ActionButtonClickListener(helper, 1));
        buttons.add(btnToGame);

        // This list holds only the start button, which the seat-taken event shows in mode 4.
        ArrayList pendingButtons = helper.pendingButtons = new ArrayList<View>();
        String start = r.getString(R$string.btn_start);
        View btnStart = helper.createButton(R$attr.buttonHumanAction, start);
        btnStart.setOnClickListener(new ActionButtonClickListener(helper, 2));
        pendingButtons.add(btnStart);

        actionButtonsHelper = helper;
        BKActiveTablesActivity act = (BKActiveTablesActivity) getActivity();
        if (act != null) {
            ChatController controller = this.chatController;
            ChatAdapter adapter = this.chatAdapter;
            if (act.chatFragment == null) {
                act.chatFragment = new BKActiveTablesActivity.GameChatFragment();
            }
            BKActiveTablesActivity.GameChatFragment fragment = act.chatFragment;
            fragment.chatState = controller;
            fragment.chatAdapter = adapter;
            ListView chatList = fragment.chatList;
            // The chat list may not exist yet. Player messages are enabled from the controller and
            // are off when there is none.
            if (chatList != null) {
                chatList.setAdapter(adapter);
                ChatController chatState = fragment.chatState;
                fragment.setPlayerMessagesEnabled(chatState != null ? chatState.enabled : false);
            }
        }
        refreshTableState(false, false);
    }

    @Override
    public final PlaceView getPlace(int placeNumber) {
        return (GamePlaceView) super.getPlace(placeNumber);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R$id.pickSmile) {
            ViewUtils.showPopupAt(new SmilePopupClickListener(view.getContext(), this), view, 51, 53);
        }
    }

    /** The table's own menu, while it is shown (a dialog here, so none). */
    public View localMenuView;
    /** Set when the table must be cleared before the next full redraw. */
    public boolean needsCleanup;
    /** The last party finished and no cards are dealt yet. */
    public boolean partyOver;

    /**
     * Redraws the table from scratch: full clears the flights and cards first; cancelPending
     * also drops the steps waiting in the event queue.
     */
    public final void refreshTableState(boolean full, boolean cancelPending) {
        // A full refresh ends the flights and clears the cards. Cancelling walks over a copy of
        // the queued events and marks each one canceled, which leaves them in the queue.
        if (full) {
            cleanup();
        }
        if (cancelPending) {
            for (Object frame : new ArrayList(eventQueue.events)) {
                ((unnamed.GameFrame) frame).canceled = true;
            }
        }
    }

    /** Ends the card flights and clears the cards on the table. */
    public final void cleanup() {
        // Safe to call before the views exist: each part is skipped while it is null.
        needsCleanup = false;
        if (mainHandler != null) {
            mainHandler.endAll();
        }
        if (tableState != null) {
            tableState.clearCards();
        }
    }

    /** A seat was cleared: its message goes, and a human move shown there is dropped. */
    public final void onPlaceCleared() {
        // The message stays while the user's seat holds a pending move, so the comment that
        // showHumanMove put there remains.
        GamePlaceView human = getCurrentPlace();
        if (human != null && human.handController.pendingMove == null) {
            human.showMessage(null);
        }
    }

    /** The fragment is shown and can open dialogs. */
    public final boolean isViewActive() {
        // True only while the fragment is added, has a view and is not being removed.
        return isAdded() && getView() != null && !isRemoving();
    }

    public final boolean isPartyOver() {
        // Read by onPlayersLoaded before it opens the result screen.
        return partyOver;
    }

    @Override
    public void onTimerStarted(int timerType, long millisUntilFinished, long totalTimeMillis) {
    }

    @Override
    public void onTimerTick(int timerType, long millisUntilFinished, long totalTimeMillis) {
    }

    /** A table timer ended: a sound it started ends with it. */
    @Override
    public void onTimerStopped(int timerType) {
        // Any timer type stopping ends the turn sound, and releaseMoveSound does nothing when no
        // sound is held.
        releaseMoveSound();
    }

    /** Bound to the app service. */
    public final boolean isServiceConnected() {
        // True once the service reference is set.
        return appService != null;
    }
}
